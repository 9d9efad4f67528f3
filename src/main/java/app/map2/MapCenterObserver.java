/*
 * Streams the map's camera center. Each event from the shared camera movement stream is mapped
 * through IndexedMapper, and the stream starts with the Coordinates of the camera target.
 */
package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.dravarel.discovery.entity.Coordinates;

import app.flights.map.MapProvider;
import app.map.IndexedMapper;
import io.reactivex.Observable;
import mapbase.BaseState;
import wc.d_2;

public final class MapCenterObserver extends BaseState {

    public final CameraMovementObservable mapMovementObserver;

    public MapCenterObserver(CameraMovementObservable mapMovementObserver, MapProvider mapProvider) {
        super(mapProvider);
        d_2.m(mapMovementObserver, "mapMovementObserver");
        d_2.m(mapProvider, "mapProvider");
        this.mapMovementObserver = mapMovementObserver;
    }

    public final Observable observeCenter() {
        // The source is the shared cameraMoves stream, so every center observer reuses the same
        // camera listeners.
        Observable map = this.mapMovementObserver.cameraMoves.map(new IndexedMapper(3, new androidx.compose.ui.platform.f_2(this, 19)));
        GoogleMap googleMap = getMap();
        // The target is read when observeCenter is called, not when it is subscribed, so the first
        // value can be older than the first MOVE.
        LatLng latLng = googleMap.getCameraPosition().target;
        d_2.k(latLng, "target");
        Observable startWith = map.startWith(new Coordinates(latLng));
        d_2.k(startWith, "startWith(...)");
        return startWith;
    }
}
