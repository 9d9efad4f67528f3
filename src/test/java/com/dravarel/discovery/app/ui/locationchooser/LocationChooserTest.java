package com.dravarel.discovery.app.ui.locationchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.flights.MainActivity;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import com.dravarel.discovery.app.ui.routeselection.RouteSelectionFragment;
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.LocationSelectionKt;
import com.dravarel.discovery.stub.backend.BackendServer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map pin chooser under route selection: the airports under the pin become the selection. */
@RunWith(RobolectricTestRunner.class)
public class LocationChooserTest {

    @BeforeClass
    public static void startBackend() {
        System.setProperty("discovery.backend.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @Test
    public void thePinOverAnAirportMakesItTheDestination() throws Exception {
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(50);
        find(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.btn_where_to_fly).performClick();
        // The home screen fills in the origin, so route selection asks for the destination, on the map
        // (once the start-up's answers are in).
        RouteSelectionFragment routes = null;
        for (int step = 0; step < 300 && (routes == null || find(routes.getChildFragmentManager(), LocationChooserFragment.class) == null); step++) {
            settle(1);
            routes = find(main.getSupportFragmentManager(), RouteSelectionFragment.class);
        }
        settle(10);
        assertNotNull("the map pin chooser is not shown", find(routes.getChildFragmentManager(), LocationChooserFragment.class));

        GoogleMap[] map = new GoogleMap[1];
        find(main.getSupportFragmentManager(), SupportMapFragment.class).getMapAsync(ready -> map[0] = ready);
        settle(1);
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.8413, -8.4911), 10f));
        settle(40);

        LocationSelection destination = routes.getViewModel().getRouteSelection().destinationSelection;
        assertEquals(Collections.singletonList("ORK"), LocationSelectionKt.getIataCodes(destination));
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
