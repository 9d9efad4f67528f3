/*
 * Removes ground overlays from a GoogleMap and serves as that map's ground-overlay click listener.
 * attachListeners registers the listener only when the inherited map is non-null. A click looks
 * the overlay up in the inherited items map to get its GroundOverlayItem.
 */
package maps.overlay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;

import java.util.Map;

import maps.OverlayManager;

/** A manager for ground overlays
 */
public final class GroundOverlayManager extends OverlayManager
                                        implements GoogleMap.OnGroundOverlayClickListener {
    /** Create a new GroundOverlayManager. */
    protected GroundOverlayManager() {
        super(0);
    }

    @Override
    public final void removeOverlay(Object overlay) {
        ((GroundOverlay) overlay).remove();
    }

    @Override
    public final void attachListeners() {
        Object map = this.map;
        if (map != null) {
            ((GoogleMap) map).setOnGroundOverlayClickListener(this);
        }
    }

    @Override
    public final void onGroundOverlayClick(GroundOverlay overlay) {
        GroundOverlayItem item = (GroundOverlayItem) ((Map) items).get(overlay);
    }
}
