/*
 * Moves the Google Maps camera to a point or fits it to bounds, and supplies a screen padding read
 * lazily from a dimension resource. Both kinds of move stop any running animation first, so a new
 * request replaces the current one instead of queuing behind it. moveToBounds takes a bitmask of
 * defaults, so callers can leave out the duration, the padding or the callback. A fixed
 * EUROPE_BOUNDS box, built once from four points, is available as a target.
 */
package app.map2;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dravarel.discovery.R;

import app.flights.map.MapProvider;
import app.ui.observers.LazyDimension;
import mapbase.BaseState;
import wc.d_2;

public final class MapCamera extends BaseState {
    public static final LatLngBounds EUROPE_BOUNDS;

    /**
     * Twice the markers padding. It is computed in the constructor, which forces the lazy
     * dimension to resolve at once.
     */
    public final int doubleMarkersPadding;

    /**
     * Resolves the padding resource on its first getValue and keeps the result after that.
     */
    public final kotlin.Lazy markersPadding;

    public MapCamera(Context context, MapProvider mapProvider) {
        super(mapProvider);
        d_2.m(context, "context");
        d_2.m(mapProvider, "mapProvider");
        this.markersPadding = kotlin.LazyKt.lazy(new LazyDimension(context, R.dimen.show_markers_on_map_padding, 0));
        this.doubleMarkersPadding = getMarkersPadding() * 2;
    }

    /**
     * Pans to the coordinates over 350 ms and keeps the current zoom. The callback may be null.
     */
    public static void animateTo(MapCamera mapCamera, LatLng latLng, GoogleMap.CancelableCallback cancelableCallback) {
        mapCamera.getClass();
        d_2.m(latLng, "coordinates");
        GoogleMap map = mapCamera.getMap();
        map.stopAnimation();
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 350, cancelableCallback);
    }

    // bits of defaults select the default duration (4), padding (8) and callback (16)
    public static void moveToBounds(MapCamera mapCamera, boolean animate, LatLngBounds latLngBounds, int duration, int padding, CameraAnimationCallback cameraAnimationCallback, int defaults) {
        // Example: defaults 12 (bits 4 and 8) gives 350 ms and the markers padding, and keeps the
        // callback that was passed in.
        int animationDuration = (defaults & 4) != 0 ? 350 : duration;
        if ((defaults & 8) != 0) {
            padding = mapCamera.getMarkersPadding();
        }
        if ((defaults & 0x10) != 0) {
            cameraAnimationCallback = null;
        }
        mapCamera.getClass();
        // Google Maps throws on a padded newLatLngBounds if the map view has not been laid out
        // yet.
        CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
        d_2.k(newLatLngBounds, "newLatLngBounds(...)");
        GoogleMap map = mapCamera.getMap();
        map.stopAnimation();
        if (animate) {
            map.animateCamera(newLatLngBounds, animationDuration, cameraAnimationCallback);
            return;
        }
        // An instant move calls onFinish directly, so callers get the same completion signal as
        // after an animation.
        map.moveCamera(newLatLngBounds);
        if (cameraAnimationCallback != null) {
            cameraAnimationCallback.onFinish();
        }
    }

    public final int getMarkersPadding() {
        return ((Number) this.markersPadding.getValue()).intValue();
    }

    static {
        // The builder grows a box to contain each included point. The result is the smallest box
        // that holds all four.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(75.748713d, 19.92161d));
        builder.include(new LatLng(56.14954d, 39.875485d));
        builder.include(new LatLng(26.309898d, 1.009923d));
        builder.include(new LatLng(38.780833d, -9.500556d));
        LatLngBounds build = builder.build();
        d_2.k(build, "build(...)");
        EUROPE_BOUNDS = build;
    }
}
