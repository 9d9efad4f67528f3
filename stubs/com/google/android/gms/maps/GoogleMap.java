// Stand-in for Google Maps' GoogleMap: there is no map renderer here, so the map only holds what
// the app puts on it (markers, circles, polylines, polygons, ground overlays, read back with
// getShapes), its camera, padding, zoom limits, style, UI settings and listeners. Camera updates
// take effect at once and call the camera listeners and the animation callback. The view is the
// plain background of SupportMapFragment; performMarkerClick is the host's tap on a marker.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final List<Object> shapes = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private final int[] padding = new int[4];
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private LatLngBounds targetBounds;
    private MapStyleOptions mapStyle;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    View view;

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(this, shapes, options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(shapes, options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(shapes, options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(shapes, options));
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        // There is no check that the image and bounds are set, while the real map throws
        // IllegalArgumentException when either is missing.
        return add(new GroundOverlay(shapes, options));
    }

    private <T> T add(T shape) {
        shapes.add(shape);
        return shape;
    }

    /** The markers, circles, polylines, polygons or ground overlays the map holds now. */
    public <T> List<T> getShapes(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object shape : shapes) {
            if (type.isInstance(shape)) {
                result.add(type.cast(shape));
            }
        }
        return result;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, width(), height(), padding, density());
    }

    public void moveCamera(CameraUpdate update) {
        // There is no real animation here: the camera jumps at once, and the idle listener runs
        // before this returns rather than later on the main thread.
        setCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /**
     * The duration is ignored and onFinish runs before this returns, while the real map animates
     * over time and calls onFinish or onCancel afterwards; onCancel is never called here.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        setCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (callback != null) {
            callback.onFinish();
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /** Camera changes finish at once, so there is never an animation left to stop. */
    public void stopAnimation() {
    }

    private void setCamera(CameraUpdate update, int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        CameraPosition position = update.apply(this);
        LatLng target = position.target;
        if (targetBounds != null) {
            target = new LatLng(
                    Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude)),
                    Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude)));
        }
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        cameraPosition = new CameraPosition(target, zoom, position.tilt, position.bearing);
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
    }

    public void resetMinMaxZoomPreference() {
        minZoom = MIN_ZOOM;
        maxZoom = MAX_ZOOM;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** False when the style is not a JSON array of style rules, as the map reports. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) {
                new JSONArray(style.json);
            }
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on the marker: the listener, else the map's own response (centre on it, show its window). */
    public void performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
    }

    /**
     * The listener is dropped and never called, unlike the real map, which calls it when the info
     * window is tapped.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    /**
     * The listener is dropped; markers here are never dragged.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    /**
     * The listener is dropped; nothing here taps polygons, polylines or ground overlays, so these
     * listeners never run.
     */
    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
    }

    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) {
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    int[] padding() {
        return padding;
    }

    float maxZoom() {
        return maxZoom;
    }

    int width() {
        // Before the view is laid out this falls back to the display size, while the real
        // newLatLngBounds(bounds, padding) throws IllegalStateException on a map that has no
        // layout yet.
        return view != null && view.getWidth() > 0 ? view.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : Resources.getSystem().getDisplayMetrics().density;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay overlay);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
