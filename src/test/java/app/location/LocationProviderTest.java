/*
 * Checks that the location provider, once its Google API client connects, hands the device
 * location to three consumers: the coordinates observable, the last-coordinates getter and the
 * listener passed to activate. The location is set on the fused client before the provider is
 * built. The test then connects by hand and drains the main looper before asserting.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.dravarel.discovery.entity.Coordinates;
import com.google.android.gms.location.FusedLocationProviderClient;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {

    @Test
    public void deliversTheDeviceLocationOnceConnected() {
        FusedLocationProviderClient.setLocation(53.4213, -6.2701);
        LocationProvider provider = new LocationProvider(RuntimeEnvironment.getApplication());
        List<Location> mapLocations = new ArrayList<>();
        // Every Location the provider passes to this listener is collected, so the first element
        // is the first delivered update.
        provider.activate(mapLocations::add);
        TestObserver<Object> locations = provider.locations().test();

        provider.googleApiClient.connect();
        // Runs the work queued on the main looper so the update reaches all three consumers before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The provider itself is the callback handed to the fused client, so updates stop once the
        // values are taken.
        provider.fusedLocationClient.removeLocationUpdates(provider);

        Coordinates expected = new Coordinates(53.4213, -6.2701);
        locations.assertValueAt(0, expected);
        assertEquals(expected, provider.getLastCoordinates());
        assertEquals(53.4213, mapLocations.get(0).getLatitude(), 0.0);
    }
}
