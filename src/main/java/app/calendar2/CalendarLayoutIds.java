/*
 * Holds a static map from a layout key string to its generated layout resource id, filled once
 * when the class loads.
 */
package app.calendar2;

import com.dravarel.discovery.R;

import java.util.HashMap;

public abstract class CalendarLayoutIds {

    public static final HashMap<String, Integer> CACHED_LAYOUT_ID_CACHE = new HashMap<>(1);

    static {
        CACHED_LAYOUT_ID_CACHE.put("layout/ryanair_calendar_item_0", R.layout.ryanair_calendar_item);
    }
}
