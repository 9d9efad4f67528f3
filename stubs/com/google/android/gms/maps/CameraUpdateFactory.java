// Stand-in for Google Maps' CameraUpdateFactory: moves to a point (keeping the zoom), to a point
// and zoom, or to the centre of bounds at the largest zoom at which the bounds, inset by the
// padding, fit the map's view (using the stand-in's linear projection).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom, 0, 0));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            int[] mapPadding = map.padding();
            double width = map.width() - mapPadding[0] - mapPadding[2] - 2.0 * padding;
            double height = map.height() - mapPadding[1] - mapPadding[3] - 2.0 * padding;
            double degreesWide = bounds.northeast.longitude - bounds.southwest.longitude;
            double degreesHigh = bounds.northeast.latitude - bounds.southwest.latitude;
            double zoom = map.maxZoom();
            // The zoom comes from a scale of pixels per degree that is linear in latitude, not
            // from the real map's Mercator projection, so fits of tall latitude spans differ.
            if (degreesWide > 0 || degreesHigh > 0) {
                double pixelsPerDegree = Math.min(degreesWide > 0 ? width / degreesWide : Double.MAX_VALUE,
                        degreesHigh > 0 ? height / degreesHigh : Double.MAX_VALUE);
                zoom = Math.min(zoom, Projection.zoomFor(pixelsPerDegree, map.density()));
            }
            return new CameraPosition(bounds.getCenter(), (float) zoom, 0, 0);
        });
    }
}
