/*
 * Builds one lookup table from string keys of the form layout/<name>_0 to the integer layout
 * resource ids in R.layout, and fills it once when the class is initialised. The class is abstract
 * and has only static members, so callers read the public map directly instead of creating
 * instances. The static block runs during class initialisation, so every entry is present before
 * outside code can reach the map. A key that is not listed, including a layout name without the _0
 * suffix, makes HashMap.get return null, and callers must handle that case.
 */
package databinding;

import com.dravarel.discovery.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * The initial capacity of 56 equals the number of put calls below, one per layout; it is only
     * a sizing hint, so a mismatch after adding entries changes no lookup result. Keys must be
     * unique, because a second put with the same key silently replaces the earlier id.
     */
    public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(56);

    static {
        // Each key puts the layout's resource name between the layout/ prefix and the _0 suffix,
        // so the key for R.layout.item_chip is layout/item_chip_0.
        layoutIdsByKey.put("layout/button_action_small_0", R.layout.button_action_small);
        layoutIdsByKey.put("layout/dialog_destination_description_0", R.layout.dialog_destination_description);
        // Entries are listed alphabetically by layout name; HashMap keeps no order, so the listing
        // order affects readability only, not lookups.
        layoutIdsByKey.put("layout/fragment_airports_0", R.layout.fragment_airports);
        layoutIdsByKey.put("layout/fragment_airports_empty_view_0", R.layout.fragment_airports_empty_view);
        layoutIdsByKey.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
        layoutIdsByKey.put("layout/fragment_calendar_toolbar_0", R.layout.fragment_calendar_toolbar);
        layoutIdsByKey.put("layout/fragment_currency_0", R.layout.fragment_currency);
        layoutIdsByKey.put("layout/fragment_debug_price_alerts_0", R.layout.fragment_debug_price_alerts);
        layoutIdsByKey.put("layout/fragment_flight_item_0", R.layout.fragment_flight_item);
        layoutIdsByKey.put("layout/fragment_flights_0", R.layout.fragment_flights);
        layoutIdsByKey.put("layout/fragment_flights_map_0", R.layout.fragment_flights_map);
        layoutIdsByKey.put("layout/fragment_history_0", R.layout.fragment_history);
        layoutIdsByKey.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIdsByKey.put("layout/fragment_install_rcfa_0", R.layout.fragment_install_rcfa);
        layoutIdsByKey.put("layout/fragment_item_onboarding_0", R.layout.fragment_item_onboarding);
        layoutIdsByKey.put("layout/fragment_location_chooser_0", R.layout.fragment_location_chooser);
        layoutIdsByKey.put("layout/fragment_location_selection_0", R.layout.fragment_location_selection);
        layoutIdsByKey.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
        layoutIdsByKey.put("layout/fragment_recommendation_0", R.layout.fragment_recommendation);
        layoutIdsByKey.put("layout/fragment_route_selection_0", R.layout.fragment_route_selection);
        layoutIdsByKey.put("layout/fragment_settings_0", R.layout.fragment_settings);
        layoutIdsByKey.put("layout/fragment_settings_appbar_0", R.layout.fragment_settings_appbar);
        // Each value is the generated resource constant itself, so renaming or deleting a layout
        // file breaks compilation here rather than leaving a stale id to surface at run time.
        layoutIdsByKey.put("layout/item_airport_0", R.layout.item_airport);
        layoutIdsByKey.put("layout/item_airport_unavailable_0", R.layout.item_airport_unavailable);
        layoutIdsByKey.put("layout/item_airports_section_0", R.layout.item_airports_section);
        layoutIdsByKey.put("layout/item_chart_0", R.layout.item_chart);
        layoutIdsByKey.put("layout/item_chart_padding_0", R.layout.item_chart_padding);
        layoutIdsByKey.put("layout/item_chip_0", R.layout.item_chip);
        layoutIdsByKey.put("layout/item_country_0", R.layout.item_country);
        layoutIdsByKey.put("layout/item_country_unavailable_0", R.layout.item_country_unavailable);
        layoutIdsByKey.put("layout/item_currency_0", R.layout.item_currency);
        layoutIdsByKey.put("layout/item_empty_0", R.layout.item_empty);
        layoutIdsByKey.put("layout/item_flights_one_way_0", R.layout.item_flights_one_way);
        layoutIdsByKey.put("layout/item_flights_return_0", R.layout.item_flights_return);
        layoutIdsByKey.put("layout/item_flights_route_0", R.layout.item_flights_route);
        layoutIdsByKey.put("layout/item_header_0", R.layout.item_header);
        layoutIdsByKey.put("layout/item_history_header_0", R.layout.item_history_header);
        layoutIdsByKey.put("layout/item_history_short_0", R.layout.item_history_short);
        layoutIdsByKey.put("layout/item_home_loading_0", R.layout.item_home_loading);
        layoutIdsByKey.put("layout/item_information_0", R.layout.item_information);
        layoutIdsByKey.put("layout/item_settings_currency_0", R.layout.item_settings_currency);
        layoutIdsByKey.put("layout/item_settings_dates_0", R.layout.item_settings_dates);
        layoutIdsByKey.put("layout/item_settings_flight_type_0", R.layout.item_settings_flight_type);
        layoutIdsByKey.put("layout/item_settings_passengers_0", R.layout.item_settings_passengers);
        layoutIdsByKey.put("layout/item_settings_separator_0", R.layout.item_settings_separator);
        layoutIdsByKey.put("layout/item_settings_trip_length_0", R.layout.item_settings_trip_length);
        layoutIdsByKey.put("layout/layout_error_overlay_0", R.layout.layout_error_overlay);
        layoutIdsByKey.put("layout/layout_home_bottom_sheet_0", R.layout.layout_home_bottom_sheet);
        layoutIdsByKey.put("layout/layout_loading_background_0", R.layout.layout_loading_background);
        layoutIdsByKey.put("layout/layout_loading_background_ai_0", R.layout.layout_loading_background_ai);
        layoutIdsByKey.put("layout/layout_location_cta_0", R.layout.layout_location_cta);
        layoutIdsByKey.put("layout/layout_no_internet_connection_0", R.layout.layout_no_internet_connection);
        layoutIdsByKey.put("layout/layout_price_chart_0", R.layout.layout_price_chart);
        layoutIdsByKey.put("layout/view_date_range_0", R.layout.view_date_range);
        layoutIdsByKey.put("layout/view_flight_type_button_0", R.layout.view_flight_type_button);
        layoutIdsByKey.put("layout/view_number_picker_0", R.layout.view_number_picker);
    }
}
