// Stand-in for Google Maps' Circle: a circle the map holds, until it is removed.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final Collection<Object> owner;
    private final CircleOptions options;

    public Circle(Collection<Object> owner, CircleOptions options) {
        this.owner = owner;
        this.options = options;
    }

    /**
     * The getters read the options object itself, so later changes to it show up here.
     */
    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }

    public int getFillColor() {
        return options.fillColor;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public void remove() {
        owner.remove(this);
    }
}
