/*
 * Enum of two constants; getEntries returns an EnumEntries built once from values() when the class
 * loads.
 */
package app.miretor;

import kotlin.enums.EnumEntries;

public enum NavigationSource {
    ORIGIN,
    SETTINGS;

    private static final EnumEntries $ENTRIES = runtime.KotlinSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
