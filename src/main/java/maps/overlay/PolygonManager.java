/*
 * Removes polygons from a GoogleMap and serves as that map's polygon click listener.
 * attachListeners registers it only when the inherited map is non-null. A click looks the polygon
 * up in the inherited items map to get its PolygonItem.
 */
package maps.overlay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;

import java.util.Map;

import maps.OverlayManager;

/** A manager for polygons
 */
public final class PolygonManager extends OverlayManager
                         implements GoogleMap.OnPolygonClickListener {
    /**
     * Create a new PolygonManager.
     */
    protected PolygonManager() {
        super(0);
    }

    @Override
    public final void removeOverlay(Object overlay) {
        ((Polygon) overlay).remove();
    }

    @Override
    public final void attachListeners() {
        Object map = this.map;
        if (map != null) {
            ((GoogleMap) map).setOnPolygonClickListener(this);
        }
    }

    @Override
    public final void onPolygonClick(Polygon polygon) {
        PolygonItem item = (PolygonItem) ((Map) items).get(polygon);
    }

}
