/*
 * Keeps the map's current padding and applies partial updates, so a caller can change one side
 * without knowing the others. The stored MapPadding starts at all zeros. Each update replaces it
 * with a new value and then pushes the same four numbers to the GoogleMap.
 */
package app.map2;

import com.google.android.gms.maps.model.LatLngBounds;

import app.flights.map.MapProvider;
import mapbase.BaseState;
import app.dispatch2.ActivityProvider;
import wc.d_2;

public final class CameraPaddingController extends BaseState {

    public LatLngBounds bounds;

    public MapPadding padding = new MapPadding(0, 0, 0, 0);

    public CameraPaddingController(MapProvider mapProvider) {
        super(mapProvider);
        d_2.m(mapProvider, "mapProvider");
        register(new ActivityProvider(this, 16));
    }

    // a null side keeps its current padding
    public final void updatePadding(Integer l, Integer t, Integer r, Integer b) {
        // Example: with stored padding (0, 0, 0, 0), updatePadding(null, 40, null, null) stores
        // and applies left 0, top 40, right 0, bottom 0.
        MapPadding mapPadding = this.padding;
        Integer valueOf = Integer.valueOf(mapPadding.left);
        l = l != null ? l : valueOf;
        Integer valueOf2 = Integer.valueOf(mapPadding.top);
        t = t != null ? t : valueOf2;
        Integer valueOf3 = Integer.valueOf(mapPadding.right);
        r = r != null ? r : valueOf3;
        Integer valueOf4 = Integer.valueOf(mapPadding.bottom);
        b = b != null ? b : valueOf4;
        mapPadding.getClass();
        // The field is replaced before the map call, so the stored value already holds the request
        // even if setPadding then fails.
        this.padding = new MapPadding(l.intValue(), t.intValue(), r.intValue(), b.intValue());
        getMap().setPadding(l.intValue(), t.intValue(), r.intValue(), b.intValue());
    }
}
