package com.dravarel.discovery.app.ui.locationselection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.alvolin.DeepLinkHandler;
import app.deeplink.DeepLinkTarget;

import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.entity.LocationSelectionKt;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.dravarel.discovery.stub.backend.BackendServer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flights screen's origin change: the place picked on the map becomes the search's origin. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionTest {

    @BeforeClass
    public static void startBackend() {
        System.setProperty("discovery.backend.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @Test
    public void anOriginPickedOnTheMapGoesBackToTheFlights() throws Exception {
        // On a phone the app's files directory exists before the start-up work unpacks the database there.
        RuntimeEnvironment.getApplication().getFilesDir();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = null;
        for (int step = 0; step < 600 && next == null; step++) {
            settle(1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // What the splash screen hands on for a cheap-flights link from Ireland to Stansted, made by its own handler.
        Map<String, String> query = new HashMap<>();
        query.put("originCountryCode", "ie");
        query.put("destinationIata", "STN");
        Object link = ((DeepLinkHandler) ((Provider<?>) splash.deepLinkParser.handlers.get(DeepLinkTarget.PelbeLia)).get())
                .handle(query, launch).subscribeOn(Schedulers.io()).blockingGet();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next.putExtra("KEY_DEEP_LINK", (Parcelable) link)).setup().get();
        settle(50);

        PelbeLiaFragment flights = find(main.getSupportFragmentManager(), PelbeLiaFragment.class);
        flights.getBinding3().secondaryButton.performClick();
        settle(30);
        // The origin opens as a list; the list's map switch calls the screen's refresh.
        LocationSelectionFragment selection = find(main.getSupportFragmentManager(), LocationSelectionFragment.class);
        selection.refresh();
        settle(30);
        GoogleMap[] map = new GoogleMap[1];
        find(main.getSupportFragmentManager(), SupportMapFragment.class).getMapAsync(ready -> map[0] = ready);
        settle(1);
        // The pin over Cork airport, then the screen's "see results".
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.8413, -8.4911), 10f));
        settle(40);
        selection.getBinding().cta.performClick();
        settle(30);

        FlightsStrategy.Normal strategy = (FlightsStrategy.Normal) flights.getViewModel().getFlightsStrategy();
        assertEquals(Collections.singletonList("ORK"), LocationSelectionKt.getIataCodes(strategy.getSearchModel().getOrigin()));
    }

    /** Runs what is due on the main thread in steps of 100 ms, leaving the background work some time. */
    private static void settle(int steps) throws InterruptedException {
        for (int step = 0; step < steps; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
