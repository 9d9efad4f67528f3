/*
 * Tests the map pin chooser shown under route selection. pinOver starts the app, opens route
 * selection from the home header, and waits until the origin is filled and the chooser is shown
 * and idle. It then moves the map camera and returns the destination selection held by the route
 * selection view model. Two tests check the IATA codes chosen and the text written into the
 * destination field. The third pauses Robolectric's Choreographer so the pin's start animation is
 * still running when the user switches to the airport list, and expects no exception.
 */
package com.dravarel.discovery.app.ui.locationchooser;

import static com.dravarel.discovery.app.StartedApp.find;
import static com.dravarel.discovery.app.StartedApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.state3.AnimationState;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.LocationSelectionKt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The map pin chooser under route selection: the airports under the pin become the selection. */
@RunWith(RobolectricTestRunner.class)
public class LocationChooserTest {
    /**
     * Set in each test by StartedApp.start, then read by destinationField.
     */
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before any test starts the app.
        StartedApp.backend();
    }

    @Test
    public void thePinOverAnAirportMakesItTheDestination() throws Exception {
        // At zoom 10 over this place only one airport falls under the pin, so the selection holds
        // just BCN and the field shows its city name.
        LocationSelection destination = pinOver(new LatLng(41.2974, 2.0833), 10f);
        assertEquals(Collections.singletonList("BCN"), LocationSelectionKt.getIataCodes(destination));
        assertEquals("Barcelona", destinationField());
    }

    @Test
    public void anAreaOfSeveralAirportsIsNamedByTheFirstAndTheOthersCount() throws Exception {
        // At zoom 6 the area under the pin covers three airports. They come in the order BHX, LGW,
        // STN, and the field names the first one plus a count of two others.
        LocationSelection destination = pinOver(new LatLng(51.52, 0.03), 6f);
        assertEquals(List.of("BHX", "LGW", "STN"), LocationSelectionKt.getIataCodes(destination));
        assertEquals("Birmingham and 2 other airports", destinationField());
    }

    /** Opens route selection from home and moves the destination's map under the pin; gives the destination picked. */
    private LocationSelection pinOver(LatLng place, float zoom) throws Exception {
        main = StartedApp.start();
        find(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.btn_where_to_fly).performClick();
        // The home screen fills in the origin, so route selection asks for the destination, on the map
        // (once the start-up's answers are in).
        RouteSelectionFragment routes = null;
        // Up to 300 settle steps. The route selection fragment is looked up again on each step
        // because it may not exist yet, and the loop stops once the origin is set and the chooser
        // is a child fragment.
        for (int step = 0; step < 300 && (routes == null || routes.getViewModel().getRouteSelection().originSelection == null
                || find(routes.getChildFragmentManager(), LocationChooserFragment.class) == null); step++) {
            settle(1);
            routes = find(main.getSupportFragmentManager(), RouteSelectionFragment.class);
        }
        LocationChooserFragment chooser = find(routes.getChildFragmentManager(), LocationChooserFragment.class);
        // If the loop ran out, the message says the chooser never showed.
        assertNotNull("the map pin chooser is not shown", chooser);
        // The chooser first lands its pin and moves the map to the destination itself; a move made
        // before both have ended counts as part of them and is dropped.
        StartedApp.until(() -> LocationChooserFragment.isStartAnimatorIdle(chooser) && chooser.stateSubject.getValue() == AnimationState.NOT_RUNNING);

        StartedApp.map(main).moveCamera(CameraUpdateFactory.newLatLngZoom(place, zoom));
        // A local copy that the lambda below can capture, since routes is reassigned in the loop.
        RouteSelectionFragment shown = routes;
        // Under load the chooser's answer comes late.
        StartedApp.until(() -> shown.getViewModel().getRouteSelection().destinationSelection != null);
        // Extra settling so the destination field's text is written after the selection arrives.
        settle(40);
        return routes.getViewModel().getRouteSelection().destinationSelection;
    }

    private String destinationField() {
        return ((TextView) main.findViewById(R.id.et_select_destination)).getText().toString();
    }

    @Test
    public void leavingTheChooserWhileItsPinAnimatesThrowsNothing() throws Exception {
        main = StartedApp.start();
        // Frames come with the clock, as on a phone (else Robolectric runs a whole animation at once).
        ShadowChoreographer.setPaused(true);
        find(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.btn_where_to_fly).performClick();
        LocationChooserFragment[] chooser = new LocationChooserFragment[1];
        // The array holds the chooser found inside the lambda; until returns whether the animation
        // was seen started.
        assertTrue("no pin animation", StartedApp.until(() -> {
            RouteSelectionFragment routes = find(main.getSupportFragmentManager(), RouteSelectionFragment.class);
            chooser[0] = routes == null ? null : find(routes.getChildFragmentManager(), LocationChooserFragment.class);
            return chooser[0] != null && chooser[0].getStartAnimator() != null && chooser[0].getStartAnimator().isStarted();
        }));
        // The user turns to the airport list while the pin comes in.
        main.findViewById(R.id.et_select_destination).performClick();
        settle(20);
        // A null view means the chooser's view was torn down when the airport list opened, and no
        // exception was thrown on the way.
        assertNull(chooser[0].getView());
    }
}
