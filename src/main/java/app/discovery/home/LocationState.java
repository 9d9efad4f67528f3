/*
 * Two location states, one for when the user has a location and one for when not, each carrying
 * the string resource for its title, which getTitleResId returns.
 */
package app.discovery.home;

import com.dravarel.discovery.R;

import kotlin.enums.EnumEntries;
import support.KotlinSupport;

public enum LocationState {

    USER_HAS_LOCATION(R.string.route_selection_destination),

    NO_LOCATION(R.string.home_action_search);

    private final int titleResId;

    LocationState(int titleResId) {
        this.titleResId = titleResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = KotlinSupport.entriesOf(values());
}
