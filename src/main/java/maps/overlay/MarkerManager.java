/*
 * Removes markers from a GoogleMap and serves as that map's handler for marker clicks, drags,
 * info-window clicks and long clicks, and info-window views. attachListeners binds all five roles
 * only when the inherited map is non-null; otherwise it does nothing. Each callback looks the
 * marker up in the inherited items map to get its MarkerItem.
 */
package maps.overlay;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.Map;

import maps.OverlayManager;

/** A manager for markers
 */
public final class MarkerManager extends OverlayManager
                            implements GoogleMap.OnInfoWindowClickListener,
                                       GoogleMap.OnMarkerClickListener,
                                       GoogleMap.OnMarkerDragListener,
                                       GoogleMap.InfoWindowAdapter,
                                       GoogleMap.OnInfoWindowLongClickListener {
    /** Create a new MarkerManager. */
    protected MarkerManager() {
        super(0);
    }

    @Override
    public final void removeOverlay(Object overlay) {
        ((Marker) overlay).remove();
    }

    @Override
    public final void attachListeners() {
        Object map = this.map;
        if (map != null) {
            ((GoogleMap) map).setOnInfoWindowClickListener(this);
            ((GoogleMap) map).setOnInfoWindowLongClickListener(this);
            ((GoogleMap) map).setOnMarkerClickListener(this);
            ((GoogleMap) map).setOnMarkerDragListener(this);
            ((GoogleMap) map).setInfoWindowAdapter(this);
        }
    }

    @Override
    public final View getInfoContents(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
        // Returning null here, after getInfoWindow also returned null, makes the map show its
        // default info window.
        return null;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
        // Returning null makes the map keep its default window frame and ask getInfoContents for
        // the contents.
        return null;
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
    }

    @Override
    public final void onInfoWindowLongClick(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
        // Returning false leaves the click unconsumed, so the map still runs its default
        // marker-click behavior.
        return false;
    }

    @Override
    public final void onMarkerDrag(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
    }

    @Override
    public final void onMarkerDragStart(Marker marker) {
        MarkerItem item = (MarkerItem) ((Map) items).get(marker);
    }

}
