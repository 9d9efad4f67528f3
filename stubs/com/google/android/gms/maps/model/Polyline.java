// Stand-in for Google Maps' Polyline: a line the map holds, until it is removed.
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Object> owner;
    private final PolylineOptions options;
    private boolean visible = true;

    public Polyline(Collection<Object> owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        // Only a flag changes here, whereas the SDK's Polyline also hides or shows the drawn line.
        this.visible = visible;
    }

    public void remove() {
        owner.remove(this);
    }
}
