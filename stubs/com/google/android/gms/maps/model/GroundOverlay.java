// Stand-in for Google Maps' GroundOverlay: an image overlay the map holds, until it is removed.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class GroundOverlay {
    private final Collection<Object> owner;
    private final GroundOverlayOptions options;

    public GroundOverlay(Collection<Object> owner, GroundOverlayOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.bounds;
    }

    public void remove() {
        owner.remove(this);
    }
}
