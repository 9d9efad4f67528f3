/*
 * Two-value expand state whose entries list is built once from values() when the enum loads.
 */
package app.discovery.home;

import kotlin.enums.EnumEntries;
import support.KotlinSupport;

public enum ExpandState {

    EXPANDED,

    NOT_EXPANDED;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = KotlinSupport.entriesOf(values());
}
