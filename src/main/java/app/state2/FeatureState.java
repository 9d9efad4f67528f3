/*
 * Two-value enum whose entry list is built once from values() and returned by getEntries.
 */
package app.state2;

import kotlin.enums.EnumEntries;
import runtime.Enums;

public enum FeatureState {
    ENABLED,
    DISABLED;

    private static final EnumEntries ENTRIES = Enums.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
