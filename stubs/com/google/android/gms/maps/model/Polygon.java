// Stand-in for Google Maps' Polygon: a polygon the map holds, until it is removed.
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final Collection<Object> owner;
    private final PolygonOptions options;

    public Polygon(Collection<Object> owner, PolygonOptions options) {
        this.owner = owner;
        this.options = options;
    }

    /**
     * This returns the options' own list, so edits to it show up here, unlike the real map's copy.
     */
    public List<LatLng> getPoints() {
        return options.points;
    }

    public List<List<LatLng>> getHoles() {
        return options.holes;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public void remove() {
        owner.remove(this);
    }
}
