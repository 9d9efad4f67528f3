package app.discovery.home;

import enums.ChainEntries;
import support.KotlinSupport;

public enum ExpandState {

    EXPANDED,

    NOT_EXPANDED;

    public static ChainEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once at class load from values(), so entry order follows declaration order: EXPANDED
     * first, then NOT_EXPANDED.
     */
    private static final ChainEntries ENTRIES = KotlinSupport.entriesOf(values());
}
