/*
 * Approximates the area the map currently shows as a circle around the camera target. The radius
 * is the distance from the target to a screen point to its right, half a display width less
 * MapCamera's markers padding away. The center comes from projecting a point the same pixel
 * distance above the target, then moving the radius due south from it.
 */
package app.map2;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import animation.AnimationUtils2;
import app.flights.map.MapProvider;
import maps.MapUtilsKt;
import mapbase.BaseState;
import wc.d_2;

public final class VisibleCircleProvider extends BaseState {

    public final Context context;

    public final MapCamera mapCamera;

    public VisibleCircleProvider(Context context, MapCamera mapCamera, MapProvider mapProvider) {
        super(mapProvider);
        d_2.m(context, "context");
        d_2.m(mapCamera, "mapCamera");
        d_2.m(mapProvider, "mapProvider");
        this.context = context;
        this.mapCamera = mapCamera;
    }

    /**
     * Reads the camera and projection live on each call, and GoogleMap requires these calls on the
     * main thread.
     */
    public final MapCircle getVisibleCircle() {
        GoogleMap map = getMap();
        LatLng latLng = map.getCameraPosition().target;
        d_2.k(latLng, "target");
        Projection projection = getMap().getProjection();
        GoogleMap horizontalMap = getMap();
        Point screenLocation = horizontalMap.getProjection().toScreenLocation(horizontalMap.getCameraPosition().target);
        d_2.k(screenLocation, "toScreenLocation(...)");
        d_2.m(this.context, "<this>");
        // radius: distance from the camera target to a point half a screen width (less padding) to its right
        screenLocation.x = (this.context.getResources().getDisplayMetrics().widthPixels / 2) - this.mapCamera.getMarkersPadding() + screenLocation.x;
        // Example: a 1080-pixel-wide display with 60 px padding moves the point 540 - 60 = 480 px
        // right of the target before it is converted back to a LatLng.
        LatLng fromScreenLocation = projection.fromScreenLocation(screenLocation);
        d_2.k(fromScreenLocation, "fromScreenLocation(...)");
        double radius = MapUtilsKt.distance(latLng, fromScreenLocation);
        GoogleMap verticalMap = getMap();
        Point screenLocation2 = verticalMap.getProjection().toScreenLocation(verticalMap.getCameraPosition().target);
        d_2.k(screenLocation2, "toScreenLocation(...)");
        d_2.m(this.context, "<this>");
        // The same width-based offset is applied upward here, since screen y grows downward.
        screenLocation2.y -= (this.context.getResources().getDisplayMetrics().widthPixels / 2) - this.mapCamera.getMarkersPadding();
        LatLng fromScreenLocation2 = getMap().getProjection().fromScreenLocation(screenLocation2);
        d_2.k(fromScreenLocation2, "fromScreenLocation(...)");
        // Heading 180 degrees moves the radius due south from the point above the target.
        LatLng center = AnimationUtils2.computeOffset(fromScreenLocation2, radius, 180.0d);
        return new MapCircle(center, radius);
    }

    /** The area the camera shows now. */
    public final MapCircle currentArea() {
        return getVisibleCircle();
    }
}
