/*
 * Reads the list/map mode last stored for one route direction from shared preferences. Each
 * direction has its own key, and the stored int is an index into ListMapMode.values().
 */
package app.airports;

import kotlin.NoWhenBranchMatchedException;
import app.selection.model.ListMapMode;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.config.RouteSelectionConfig;
import wc.d_2;
import kotlin.collections.ArraysKt;

public final class RouteSelectionPreferences {

    public final SharedPreferencesWrapper preferences;

    public RouteSelectionPreferences(SharedPreferencesWrapper sharedPreferencesWrapper) {
        d_2.m(sharedPreferencesWrapper, "preferences");
        this.preferences = sharedPreferencesWrapper;
    }

    public final RouteSelectionConfig.DirectionConfig getDirectionConfig(RouteDirection routeDirection) {
        d_2.m(routeDirection, "routeDirection");
        ListMapMode.Companion companion = ListMapMode.Companion;
        String str;
        // The switch map turns ORIGIN into 1 and DESTINATION into 2. Any other result, including 0
        // for an unmapped constant, throws NoWhenBranchMatchedException.
        int i = RouteDirectionSwitchMap.$SwitchMap$com$ryanair$discovery$entity$RouteDirection[routeDirection.ordinal()];
        if (i == 1) {
            str = "origin_pref_key";
        } else {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            str = "destination_pref_key";
        }
        // -1 is the fallback for an absent key and is never a valid index, so an unset preference,
        // like an out-of-range one, returns null.
        int i2 = this.preferences.preferences.getInt(str, -1);
        companion.getClass();
        ListMapMode listMapMode = (ListMapMode) ArraysKt.getOrNull(ListMapMode.values(), i2);
        if (listMapMode != null) {
            return new RouteSelectionConfig.DirectionConfig(listMapMode);
        }
        return null;
    }
}
