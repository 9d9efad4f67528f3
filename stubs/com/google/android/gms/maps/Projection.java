// Stand-in for Google Maps' Projection: a plain linear (equirectangular) projection in which the
// whole world is 256 dp * 2^zoom wide and the camera target sits at the centre of the padded view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final LatLng target;
    private final double pixelsPerDegree;
    private final double centerX;
    private final double centerY;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        target = camera.target;
        // The scale is linear in latitude and ignores tilt and bearing, unlike the real Mercator
        // projection, so points far from the equator land elsewhere.
        pixelsPerDegree = 256.0 * density * Math.pow(2, camera.zoom) / 360.0;
        centerX = (width + padding[0] - padding[2]) / 2.0;
        centerY = (height + padding[1] - padding[3]) / 2.0;
    }

    static double zoomFor(double pixelsPerDegree, float density) {
        return Math.log(pixelsPerDegree * 360.0 / (256.0 * density)) / Math.log(2);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(centerX + (location.longitude - target.longitude) * pixelsPerDegree),
                (int) Math.round(centerY - (location.latitude - target.latitude) * pixelsPerDegree));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(target.latitude - (point.y - centerY) / pixelsPerDegree,
                target.longitude + (point.x - centerX) / pixelsPerDegree);
    }
}
