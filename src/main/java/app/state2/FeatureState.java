package app.state2;

import enums.EnumEntryList;
import runtime.Enums;

public enum FeatureState {
    ENABLED,
    DISABLED;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntryList ENTRIES = Enums.entriesOf(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
