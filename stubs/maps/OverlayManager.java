// Stand-in for the Maps SDK utility library's MapObjectManager (android-maps-utils), under the
// name the app's copied maps/overlay managers use: the map the manager registers its listeners on
// (none until one is set) and its items by map object.
package maps;

import com.google.android.gms.maps.GoogleMap;

import java.util.HashMap;
import java.util.Map;

public abstract class OverlayManager {
    public GoogleMap map;
    public final Map<Object, Object> items = new HashMap<>();

    protected OverlayManager(int flags) {
    }

    public abstract void removeOverlay(Object overlay);

    public abstract void attachListeners();
}
