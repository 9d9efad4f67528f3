/*
 * Abstract base whose subclasses supply a label and a highlight flag. It also carries static
 * helpers that share no state with it or with each other: spherical geometry for map points,
 * grouping of animators with marker fades, base64 image decoding, and building price-alert input
 * from a search.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.ui.text.TextResourceBase;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The parent of the chip data kinds (a label and whether it is highlighted), and the animation,
 * geometry and image helpers that the callers use under this name.
 */
public abstract class AnimationUtils2 {
    /**
     * Mean Earth radius in metres, so computeOffset's distance must be in metres too.
     */
    private static final double EARTH_RADIUS = 6371009.0d;

    public abstract boolean isHighlighted();

    public abstract TextResourceBase getLabel();

    /** The point at a distance in metres from a start point along a heading in degrees. */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        // Example: 111195 m due north (heading 0) from the equator is an angular distance of about
        // 0.01745 rad, or 1 degree. sinLat becomes sin(0.01745) and the atan2 term becomes 0, so
        // the result is latitude 1 with the same longitude.
        double angularDistance = distance / EARTH_RADIUS;
        double bearing = Math.toRadians(heading);
        double fromLat = Math.toRadians(from.latitude);
        double fromLng = Math.toRadians(from.longitude);
        double sinLat = Math.sin(fromLat) * Math.cos(angularDistance)
                + Math.cos(fromLat) * Math.sin(angularDistance) * Math.cos(bearing);
        // The longitude may pass ±180 here; the LatLng constructor wraps it back into range.
        double lng = fromLng + Math.atan2(Math.sin(bearing) * Math.sin(angularDistance) * Math.cos(fromLat),
                Math.cos(angularDistance) - Math.sin(fromLat) * sinLat);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(lng));
    }

    /** Stops an animator that outlives its view and drops its listeners. */
    public static void release(Animator animator) {
        // Cancelled before the listeners are removed, so they still receive their cancel and end
        // calls once and are never called again.
        animator.cancel();
        animator.removeAllListeners();
    }

    /** Plays the animators together; a map marker among them plays as its fade-out. */
    public static AnimatorSet playTogether(List animators) {
        // Takes a raw List because it mixes Animator and Marker items; any other item type throws
        // ClassCastException.
        List<Animator> played = new ArrayList<>();
        for (Object item : animators) {
            played.add(item instanceof Marker ? fadeOut((Marker) item) : (Animator) item);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(played);
        return set;
    }

    private static Animator fadeOut(Marker marker) {
        // Starts from the marker's current alpha, so a half-faded marker fades on from there to 0.
        // No duration is set, so the animator's default applies unless the set overrides it.
        ValueAnimator fade = ValueAnimator.ofFloat(marker.getAlpha(), 0f);
        fade.addUpdateListener(animation -> marker.setAlpha((float) animation.getAnimatedValue()));
        return fade;
    }

    /** Decodes a base64 image; null when the text or the image can't be decoded. */
    public static Bitmap decodeBitmap(String base64) {
        try {
            // Base64.decode throws IllegalArgumentException on bad characters or padding, and the
            // catch below turns that into null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that don't form an image, so both kinds of
            // failure end in null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The route and departure dates a price alert for this search watches. */
    public static app.firebase.PriceAlertParams toSearchAlertInput(com.dravarel.discovery.entity.search.SearchModel searchModel) {
        // Origin and destination each become their IATA codes, and the dates come from the
        // search's settings.
        return new app.firebase.PriceAlertParams(
                com.dravarel.discovery.entity.LocationSelectionKt.getIataCodes(searchModel.getOrigin()),
                com.dravarel.discovery.entity.LocationSelectionKt.getIataCodes(searchModel.getDestination()),
                searchModel.getSettings().getDateRange());
    }
}
