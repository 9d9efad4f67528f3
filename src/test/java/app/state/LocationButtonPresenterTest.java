/*
 * Tests the presenter behind the map's location button in two ways. One is whether the button
 * shows as the map centre moves relative to the user's last coordinates. The other is the state it
 * resolves with or without known coordinates. Each presenter gets a holder with a real
 * LocationProvider and an update source that never emits but reports a chosen last position. So
 * the source's last coordinates, and the arguments to resolveState, are what change between cases.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics.ActionCallback;
import app.error.UnknownError;
import app.holder.ProviderHolder;
import app.location.GetLocationUpdates;
import app.location.LocationProvider;
import app.store.async.LocationResult2;
import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.Coordinates;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.BaseBindingFragment;

@RunWith(RobolectricTestRunner.class)
public class LocationButtonPresenterTest {
    private static final Coordinates DUBLIN = new Coordinates(53.4213, -6.27007);
    private static final Coordinates LONDON = new Coordinates(51.47, -0.4543);

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * lastFix may be null, giving a source that reports no known position.
     */
    private LocationButtonPresenter presenter(Coordinates lastFix) {
        // The holder is passed to the presenter with a LocationProvider built on the Robolectric
        // application.
        ProviderHolder holder = new ProviderHolder(8);
        holder.provider = new LocationProvider(app);
        GetLocationUpdates updates = new GetLocationUpdates() {
            @Override
            public Observable<Coordinates> locations() {
                // never() neither emits nor completes, so nothing arrives through this stream
                // during the tests.
                return Observable.never();
            }

            @Override
            public Coordinates getLastCoordinates() {
                return lastFix;
            }
        };
        return new LocationButtonPresenter(app, holder, updates);
    }

    @Test
    public void theButtonShowsOnlyWhileTheMapCentreIsFarFromTheUsersFix() {
        PublishSubject<Coordinates> centre = PublishSubject.create();
        // Subscribed before the first centre is pushed, because a PublishSubject does not replay
        // earlier values.
        TestObserver<Visibility> seen = presenter(DUBLIN).observeVisibility(centre).test();

        // Trace: DUBLIN, DUBLIN gives one HIDE, because the centre matches the user's position and
        // the repeat adds no value. LONDON, far from it, gives SHOW, and DUBLIN again gives HIDE,
        // for three values from four centres.
        centre.onNext(DUBLIN);
        centre.onNext(DUBLIN);
        centre.onNext(LONDON);
        centre.onNext(DUBLIN);
        // Drains anything queued on the main looper before the emitted values are checked.
        ShadowLooper.idleMainLooper();

        seen.assertValues(Visibility.HIDE, Visibility.SHOW, Visibility.HIDE);
    }

    @Test
    public void aKnownFixMovesTheMapAndAPermissionRefusedForGoodShowsItsError() {
        // An anonymous fragment with the home layout, needed only as the argument resolveState
        // takes.
        BaseBindingFragment fragment = new BaseBindingFragment() {
            @Override
            public int getLayoutId() {
                return R.layout.fragment_home;
            }
        };
        List<Object> reported = new ArrayList<>();
        // Collects every report the presenter sends, in order, so the first one can be inspected.
        ActionCallback callback = reported::add;

        // With known coordinates the result is HandleLocation carrying them, and the first report
        // is Available.
        LocationResult2 located = presenter(DUBLIN).resolveState(fragment, DUBLIN, callback);
        assertEquals(DUBLIN, ((HandleLocation) located).location);
        assertTrue(reported.get(0) instanceof Available);

        // With no coordinates from either the argument or the source, the result is ShowError. Its
        // UnknownError message is the denied-permissions string.
        LocationResult2 refused = presenter(null).resolveState(fragment, null, callback);
        UnknownError error = (UnknownError) ((ShowError) refused).error;
        assertEquals(app.getString(R.string.location_denied_permissions), error.message);
    }
}
