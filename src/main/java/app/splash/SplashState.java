/*
 * Enum of the splash flow's stages, with an entries list built once from values() and returned by
 * getEntries().
 */
package app.splash;

import wc.d_2;

public enum SplashState {
    START,
    DEEP_LINK_NOT_PRESENT,
    PLAY_SERVICES_SUCCESS,
    PLAY_SERVICES_ERROR,
    FINISH;

    private static final kotlin.enums.EnumEntries ENTRIES = d_2.A(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
