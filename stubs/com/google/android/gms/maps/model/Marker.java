// Stand-in for Google Maps' Marker: a marker the map holds, with what the app set on it; its info
// window is the view the map's InfoWindowAdapter gives for it.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import java.util.Collection;

public final class Marker {
    private final GoogleMap map;
    private final Collection<Object> owner;
    private LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private final float zIndex;
    private float alpha = 1.0f;
    private boolean visible = true;
    private Object tag;
    private boolean infoWindowShown;
    private View infoWindow;

    public Marker(GoogleMap map, Collection<Object> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        infoWindowAnchorU = options.infoWindowAnchorU;
        infoWindowAnchorV = options.infoWindowAnchorV;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setInfoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Asks the map's InfoWindowAdapter for the window, as the map does; null means the default one. */
    public void showInfoWindow() {
        // This records the window even for a hidden marker, while the real map shows it only while
        // the marker is visible; nothing is drawn.
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        View view = adapter == null ? null : adapter.getInfoWindow(this);
        infoWindow = view != null || adapter == null ? view : adapter.getInfoContents(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public View getInfoWindow() {
        return infoWindow;
    }

    public void remove() {
        hideInfoWindow();
        owner.remove(this);
    }
}
