/*
 * Removes polylines from a GoogleMap and serves as that map's polyline click listener.
 * attachListeners registers it only when the inherited map is non-null. A click looks the clicked
 * polyline up in the inherited items map to get its PolylineItem.
 */
package maps.overlay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

import java.util.Map;

import maps.OverlayManager;

/** A manager for polylines
 */
public final class PolylineManager extends OverlayManager
                          implements GoogleMap.OnPolylineClickListener {
    /**
     * Create a new PolylineManager.
     */
    protected PolylineManager() {
        super(0);
    }

    @Override
    public final void removeOverlay(Object overlay) {
        ((Polyline) overlay).remove();
    }

    @Override
    public final void attachListeners() {
        Object map = this.map;
        if (map != null) {
            ((GoogleMap) map).setOnPolylineClickListener(this);
        }
    }

    @Override
    public final void onPolylineClick(Polyline polyline) {
        PolylineItem item = (PolylineItem) ((Map) items).get(polyline);
    }

}
