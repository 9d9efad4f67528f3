/*
 * Tests changing the flights screen's origin on the map. The app is started the way the launcher
 * starts it: the splash screen builds the deep link value with its own handler, and MainActivity
 * opens the flights screen with that value. The test then opens the origin change, switches it to
 * the map, centres the map over an airport and confirms. Finally it reads the flights view model's
 * strategy to check that the new origin was sent back.
 */
package com.dravarel.discovery.app.ui.locationselection;

import static com.dravarel.discovery.app.StartedApp.find;
import static com.dravarel.discovery.app.StartedApp.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcelable;

import app.alvolin.DeepLinkHandler;
import app.deeplink.DeepLinkTarget;

import com.dravarel.discovery.app.StartedApp;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.entity.LocationSelectionKt;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flights screen's origin change: the place picked on the map becomes the search's origin. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before any activity starts.
        StartedApp.backend();
    }

    @Test
    public void anOriginPickedOnTheMapGoesBackToTheFlights() throws Exception {
        Intent launch = StartedApp.launcher();
        SplashScreenActivity splash = StartedApp.splash(launch);
        // The intent the splash screen would start next, later given the deep link extra.
        Intent next = StartedApp.next(splash);
        // What the splash screen hands on for a cheap-flights link from Ireland to Stansted, made by its own handler.
        Map<String, String> query = new HashMap<>();
        query.put("originCountryCode", "ie");
        query.put("destinationIata", "STN");
        // Looks up the splash parser's handler for the PelbeLia target and runs it on the io
        // scheduler. blockingGet waits for the link value so it can be passed on at once.
        Object link = ((DeepLinkHandler) ((Provider<?>) splash.deepLinkParser.handlers.get(DeepLinkTarget.PelbeLia)).get())
                .handle(query, launch).subscribeOn(Schedulers.io()).blockingGet();
        // The link is cast to Parcelable because it travels as an intent extra under
        // KEY_DEEP_LINK.
        MainActivity main = StartedApp.main(next.putExtra("KEY_DEEP_LINK", (Parcelable) link));

        PelbeLiaFragment flights = find(main.getSupportFragmentManager(), PelbeLiaFragment.class);
        // The flights screen's secondary button opens the origin change.
        flights.getBinding3().secondaryButton.performClick();
        settle(30);
        // The origin opens as a list; the list's map switch calls the screen's refresh.
        LocationSelectionFragment selection = find(main.getSupportFragmentManager(), LocationSelectionFragment.class);
        // Calling refresh directly stands in for the map switch, as the comment above says.
        selection.refresh();
        settle(30);
        // The pin over Cork airport, then the screen's "see results".
        StartedApp.map(main).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.8413, -8.4911), 10f));
        settle(40);
        // The cta confirms the pinned place as the new origin.
        selection.getBinding().cta.performClick();
        settle(30);

        // The cast relies on the deep link having opened a normal flights search.
        FlightsStrategy.Normal strategy = (FlightsStrategy.Normal) flights.getViewModel().getFlightsStrategy();
        // Only ORK must remain as the origin's IATA code.
        assertEquals(Collections.singletonList("ORK"), LocationSelectionKt.getIataCodes(strategy.getSearchModel().getOrigin()));
    }
}
