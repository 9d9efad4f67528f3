/*
 * Dagger factory that builds objects needing no arguments. The index fixed at construction picks,
 * in get, which one to build: Rx subjects, a coroutine mutex and dispatchers, a JSON builder
 * result, an HTTP logging interceptor or one of various stores. Most branches create a new
 * instance on every get call. Indices 7 and 8 instead return what FirebaseRemoteConfig.getInstance
 * and LocaleHelper.getDefaultLocale hand back.
 */
package app.analytics;

import androidx.recyclerview.widget.RecyclerView;

import app.airports2.FilteredAirportSearch;
import app.airports.MockedPriceCalculator;
import app.airports2.AirportSearch;
import app.pelbelia.PelbeLiaStore;
import app.commons.flighttype.CacheClock;
import app.coroutines.CoroutineDispatchers;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;
import app.deals.state.DealsStateStore;
import dagger.internal.Factory;
import app.discovery.home.DefaultExpandState;
import app.firebase.FirebaseDataCache;
import app.flightitem.FlightItemStore;
import app.json.JsonBuilder;
import app.locale.LanguageHelper;
import app.locale.LocaleHelper;
import location.LocationCamera;
import app.map.MapSettings;
import app.nav.flights.EventBus;
import app.reporting.ReportingClient;
import app.runtime.Checks;
import kotlinx.coroutines.sync.MutexKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravarel.discovery.dataaccess.api.deserializer.LocalDateDeserializer;
import com.dravarel.discovery.dataaccess.api.deserializer.LocalDateTimeDeserializer;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;

import okhttp3.logging.HttpLoggingInterceptor;

public final class SingletonFactory implements Factory {

    /**
     * Chooses the branch in get; any value without its own case, including negatives, reaches the
     * default branch.
     */
    public final int index;

    public SingletonFactory(int index) {
        this.index = index;
    }

    /**
     * Both branches return a fresh BehaviorSubject with no initial value, so subscribers receive
     * nothing until the first onNext; indices 3 and 4 each get their own subject.
     */
    public final BehaviorSubject createBehaviorSubject() {
        switch (this.index) {
            case 3: {
                BehaviorSubject behaviorSubject = BehaviorSubject.create();
                Checks.checkNotNullExpressionValue(behaviorSubject, "create(...)");
                return behaviorSubject;
            }
            default: {
                BehaviorSubject behaviorSubject = BehaviorSubject.create();
                Checks.checkNotNullExpressionValue(behaviorSubject, "create(...)");
                return behaviorSubject;
            }
        }
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.index) {
            case 0:
                // This is the same type that AppProviderFactory id 0 reads from its second
                // provider.
                result = new AnalyticsTracker();
                break;
            case 1:
                RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                // View type 0 may keep up to 200 recycled views instead of the default 5, so lists
                // sharing this pool can rebind rather than inflate new views.
                viewPool.setMaxRecycledViews(0, 200);
                result = viewPool;
                break;
            case 2:
                // A CompletableSubject signals completion once, and subscribers that arrive later
                // still see that completion.
                CompletableSubject completableSubject = CompletableSubject.create();
                Checks.checkNotNullExpressionValue(completableSubject, "create(...)");
                result = completableSubject;
                break;
            case 3:
                result = createBehaviorSubject();
                break;
            case 4:
                result = createBehaviorSubject();
                break;
            case 5:
                // Passing false creates the mutex unlocked.
                result = MutexKt.Mutex(false);
                break;
            case 6:
                result = new CoroutineDispatchers();
                break;
            case 7:
                // getInstance returns the shared Remote Config object, so every call here hands
                // back the same instance.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                Checks.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                result = remoteConfig;
                break;
            case 8:
                result = LocaleHelper.getDefaultLocale();
                break;
            case 9:
                JsonBuilder jsonBuilder = new JsonBuilder();
                // Deserializers for threeten LocalDateTime and LocalDate are registered before
                // build, which produces the result.
                jsonBuilder.registerAdapter(new LocalDateTimeDeserializer(), LocalDateTime.class);
                jsonBuilder.registerAdapter(new LocalDateDeserializer(), LocalDate.class);
                result = jsonBuilder.build();
                break;
            case 10:
                result = new ReportingClient();
                break;
            case 11:
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // BODY level logs request and response lines, headers and full bodies.
                loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                result = loggingInterceptor;
                break;
            case 12:
                result = new LanguageHelper();
                break;
            case 13:
                result = new EventBus();
                break;
            case 14:
                result = new FlightItemStore();
                break;
            case 15:
                result = new MapSettings();
                break;
            case 16:
                result = new CacheClock();
                break;
            case 17:
                result = new MockedPriceCalculator();
                break;
            case 18:
                result = new AirportSearch();
                break;
            case 19:
                result = new FilteredAirportSearch();
                break;
            case 20:
                result = new LocationCamera();
                break;
            case 21:
                result = new PelbeLiaStore();
                break;
            case 22:
                result = new DealsStateStore();
                break;
            case 23:
                result = new DefaultExpandState();
                break;
            // Any index past 23 builds the price-alert token cache.
            default:
                result = new FirebaseDataCache();
        }

        return result;
    }
}
