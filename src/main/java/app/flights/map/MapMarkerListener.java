/*
 * Callbacks for marker taps, tab selection, and tab switches with the previous and new tab.
 */
package app.flights.map;

import com.google.android.gms.maps.model.Marker;

import screens.AnimationUtils2;

public interface MapMarkerListener {

    void onMarkerClicked(Marker marker);

    void onTabSelected(AnimationUtils2 tab);

    void onTabChanged(AnimationUtils2 previousTab, AnimationUtils2 currentTab);
}
