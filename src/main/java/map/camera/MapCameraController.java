/*
 * Moves the map camera either toward given coordinates or, when none are given, to frame a fixed
 * Europe bounds. The static animateToCoordinates decodes a flags mask to pick the zoom mode and
 * the end action. It wraps that action in a CameraAnimationCallback and passes it to the GoogleMap
 * animation. The MapCamera field supplies the map, the bounds constant and the marker padding.
 */
package map.camera;

import app.airports.callbacks.DefaultValueLambda;
import app.dispatch2.ActivityProvider;
import app.flights.map.MapProvider;
import app.map2.CameraAnimationCallback;
import app.map2.MapCamera;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.CoordinatesKt;

import mapbase.BaseState;

/**
 * A class to handle control of google maps camera
 */
public final class MapCameraController extends BaseState {

    public final MapCamera mapCamera;

    public MapCameraController(MapCamera mapCamera, MapProvider mapProvider) {
        super(mapProvider);

        this.mapCamera = mapCamera;

    }

    // flags: bit 2 selects the zoom-to-point default, bit 4 the default end action
    public static void animateToCoordinates(MapCameraController controller, Coordinates coordinates, ActivityProvider onEnd, int flags)  {
        final boolean EUROPE = (flags & 2) != 0;
        // When bit 4 is set, onEnd is ignored. Flags 6 sets both bits, zooming to the point at 6.5
        // with DefaultValueLambda.Companion.getFOURTH() as the end action. Flags 0 uses
        // MapCamera.animateTo with the caller's onEnd.
        final kotlin.jvm.functions.Function0 endAction = (flags & 4) != 0 ? DefaultValueLambda.Companion.getFOURTH() : onEnd;

        wc.d_2.m(endAction, "onEnd");

        CameraAnimationCallback callback = new CameraAnimationCallback(endAction);

        MapCamera mapCamera = controller.mapCamera;
        // With null coordinates there is no point to centre on, so the camera frames
        // MapCamera.EUROPE_BOUNDS with the markers padding, and the zoom bit has no effect.
        if (coordinates != null) {
            LatLng latLng = CoordinatesKt.asLatLng(coordinates);
            if (EUROPE) {
                LatLngBounds europeBounds;
                europeBounds = MapCamera.EUROPE_BOUNDS;
                // Zoom level 6.5 is fixed here; the other branch leaves the zoom to
                // MapCamera.animateTo.
                mapCamera.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6.5F), callback);

            } else {
                MapCamera.animateTo(mapCamera, latLng, callback);
            }
        } else {
            LatLngBounds europeBounds = MapCamera.EUROPE_BOUNDS;
            GoogleMap map = mapCamera.getMap();
            // newLatLngBounds with padding needs the map view to have been laid out; before that,
            // animating with it throws IllegalStateException.
            CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(europeBounds, mapCamera.getMarkersPadding());

            map.animateCamera(newLatLngBounds, callback);
        }
    }

}
