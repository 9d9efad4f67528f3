/*
 * Exercises the map helpers against a single GoogleMap: placing an airport marker with icon, tag
 * and z-index, moving the camera to a point and to bounds, and fading markers in and out. Every
 * helper reaches the map through the same provider. That provider returns a single that has
 * already succeeded, so each helper gets the map at once. The animations run on the main looper,
 * which the test moves on by two seconds before it checks the final alpha and visibility.
 */
package app.map2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import animation.MarkerAnimationsKt;
import app.flights.map.MapProvider;
import app.maps.MarkerFadeInAnimation;

import com.dravarel.discovery.entity.Coordinates;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.SingleSubject;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final GoogleMap map = new GoogleMap();
    // The host's part: the map fragment hands over its map once it is ready.
    private final SingleSubject<GoogleMap> mapReady = SingleSubject.create();
    /**
     * Every request returns the same subject, so all helpers share one map instance and see each
     * other's changes.
     */
    private final MapProvider mapProvider = () -> mapReady;

    {
        // Instance initializer, run for each test instance after the field initializers above, so
        // the subject exists and has succeeded before any helper subscribes. A SingleSubject
        // replays its success value to later subscribers.
        mapReady.onSuccess(map);
    }

    @Test
    public void placesAnAirportMarkerWithItsIconAndTag() {
        MarkerManager markerManager = new MarkerManager(context, mapProvider);

        Marker marker = markerManager.addMarker(new Coordinates(53.4213, -6.2701), "Dublin", MarkerIcon.AvailableAirport);

        // Exactly one marker on the map shows that addMarker draws one shape per call.
        assertEquals(1, map.getShapes(Marker.class).size());
        assertEquals(new LatLng(53.4213, -6.2701), marker.getPosition());
        assertEquals("Dublin", marker.getTitle());
        // The tag carries the marker type, so code that handles map clicks can tell airport
        // markers apart.
        assertEquals(MapMarkerType.AVAILABLE_AIRPORT, marker.getTag());
        assertEquals(2f, marker.getZIndex(), 0f);
        assertNotNull(marker.getIcon());
    }

    @Test
    public void movesTheCameraToAPointAndToBounds() {
        MapCamera mapCamera = new MapCamera(context, mapProvider);
        AtomicInteger finished = new AtomicInteger();
        // Subscribed before the camera moves, so the START emitted when the animation begins is
        // captured as the first value.
        TestObserver<Object> cameraMoves = new CameraMovementObservable(mapProvider).cameraMoves.test();

        // The callback wraps a Kotlin function, so the Java lambda must return Unit.INSTANCE. The
        // counter records how often it fires, which should be exactly once.
        MapCamera.animateTo(mapCamera, new LatLng(41.2971, 2.0785), new CameraAnimationCallback(() -> {
            finished.incrementAndGet();
            return Unit.INSTANCE;
        }));
        assertEquals(new LatLng(41.2971, 2.0785), map.getCameraPosition().target);
        assertEquals(1, finished.get());
        assertEquals(CameraMoveState.START, cameraMoves.values().get(0));
        // Only the first and last states are fixed, leaving any states emitted between them
        // unchecked.
        assertEquals(CameraMoveState.IDLE, cameraMoves.values().get(cameraMoves.valueCount() - 1));

        MapCamera.moveToBounds(mapCamera, false, MapCamera.EUROPE_BOUNDS, 0, 0, null, 4 | 8 | 16);
        // Moving to bounds leaves the camera on their centre, which the next line confirms also
        // lies inside them.
        assertEquals(MapCamera.EUROPE_BOUNDS.getCenter(), map.getCameraPosition().target);
        assertTrue(MapCamera.EUROPE_BOUNDS.contains(map.getCameraPosition().target));
    }

    @Test
    public void fadesAirportMarkersInAndOut() {
        Marker marker = new MarkerManager(context, mapProvider).addMarker(new Coordinates(53.4213, -6.2701), "Dublin", MarkerIcon.AvailableAirport);
        // The marker starts hidden and fully transparent, so the fade-in has a real change to
        // make.
        marker.setVisible(false);
        marker.setAlpha(0f);

        // showMarkers yields one Completable per marker. Completable.merge completes only after
        // all of them have, and test() subscribes to it.
        TestObserver<Void> shown = Completable.merge(MarkerAnimationsKt.showMarkers(List.of(marker), new MarkerFadeInAnimation())).test();
        // Moves the main looper's clock on two seconds so the animations can run to their end
        // states.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shown.assertComplete();
        assertTrue(marker.isVisible());
        assertEquals(1f, marker.getAlpha(), 0f);

        // hideMarkers takes no animation argument. The checks below expect the marker invisible at
        // alpha 0 afterwards.
        TestObserver<Void> hidden = Completable.merge(MarkerAnimationsKt.hideMarkers(List.of(marker))).test();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hidden.assertComplete();
        assertFalse(marker.isVisible());
        assertEquals(0f, marker.getAlpha(), 0f);
    }
}
