/*
 * View model for the home screen that wires location and permission streams into state subjects
 * while it is constructed. It starts three subscriptions: a one-shot first location with a
 * two-second timeout and a fallback value, a scan over permission changes feeding a handler, and a
 * stream of locations mapped to a location status. Every subscription is collected in the shared
 * disposables. updatePages keeps the latest item list in pendingItems and emits it on pages.
 */
package app.discovery.home;

import actions.ErrorLogger;
import app.airports3.AnalyticsTrackerWrapper;
import app.analytics2.ResultMapper;
import app.state3.StateCombiner;
import deals.InformationVisibilityProvider;
import extensions.ArrayUtils;
import app.history3.SearchModelFactory;
import app.lambdas.MultiStepLambda;
import app.location2.LocationPermissionHandler;
import app.location.GetLocationUpdates;
import app.location.LocationProvider;
import app.nav.flights.FlowCoordinator;
import app.nav.flights.Navigator;
import permission.LocationPermission;
import permission.LocationPermissionState;
import location.FallbackMapper;
import location.StartingLocationRepository;
import resource.OptionalValue;
import callbacks.ConsumerAction;
import predicates.PredicateAdapter;
import rx.RecreatingSubject;
import app.sync2.Clock;
import app.ui.BaseViewModel;
import app.ui.PresentationMapper;

import androidx.compose.ui.platform.PermissionFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HomeViewModel extends BaseViewModel {

    /**
     * Starts as NO_LOCATION, so subscribers get a value at once, before any location arrives.
     */
    public final BehaviorSubject<LocationState> locationState;

    public final RecreatingSubject throttleStore;

    public final BehaviorSubject userLocationState;

    /**
     * Created with no starting value, so subscribers see nothing until an error is pushed.
     */
    public final BehaviorSubject errorState;

    /**
     * A CompletableSubject signals only completion or error, and the constructor binds
     * InformationShowLambda variant 1 to it.
     */
    public final CompletableSubject loadingDone;

    public final GetLocationUpdates getLocationUpdates;

    public final FlowCoordinator flowNavigator;

    public final Navigator navigator;

    public final StartingLocationRepository historyRepository;

    public final AnalyticsTrackerWrapper locationRepository;

    public final LocationPermission locationPermission;

    public final LocationPermissionState locationPermissionState;

    public final InformationVisibilityProvider informationVisibilityProvider;

    public final SearchModelFactory connectivityProvider;

    /**
     * The last list passed to updatePages, and null until the first call.
     */
    public List pendingItems;

    /** The sheet's item list, as the pages source last combined it. */
    public final BehaviorSubject<List> pages = BehaviorSubject.create();

    public HomeViewModel(final GetLocationUpdates getLocationUpdates,
            final FlowCoordinator flowNavigator, final Navigator navigator,
            final StartingLocationRepository historyRepository,
            final AnalyticsTrackerWrapper locationRepository,
            final LocationPermissionHandler locationPermissionDelegate,
            final LocationPermission locationPermission,
            final LocationPermissionState locationPermissionState,
            final InformationVisibilityProvider informationVisibilityProvider,
            final SearchModelFactory connectivityProvider) {
        // Fields and subjects are assigned before any subscribe call below, because a source can
        // emit during subscribe and reach handlers built with this.
        super();
        this.getLocationUpdates = getLocationUpdates;
        this.flowNavigator = flowNavigator;
        this.navigator = navigator;
        this.historyRepository = historyRepository;
        this.locationRepository = locationRepository;
        this.locationPermission = locationPermission;
        this.locationPermissionState = locationPermissionState;
        this.informationVisibilityProvider = informationVisibilityProvider;
        this.connectivityProvider = connectivityProvider;
        BehaviorSubject<LocationState> createDefault = BehaviorSubject.createDefault(LocationState.NO_LOCATION);
        this.locationState = createDefault;
        this.throttleStore = Clock.createRecreatingSubject();
        BehaviorSubject createDefault2 = BehaviorSubject.createDefault(UserLocationState.INSTANCE);
        this.userLocationState = createDefault2;
        BehaviorSubject create = BehaviorSubject.create();
        this.errorState = create;
        CompletableSubject create2 = CompletableSubject.create();
        this.loadingDone = create2;
        // Construction fails with ClassCastException if the location updates object is not a
        // LocationProvider.
        LocationProvider locationProvider = (LocationProvider) getLocationUpdates;
        // Takes the first location and fails if none comes within 2 seconds. singleOrError also
        // turns an empty stream into an error, so every failure reaches onErrorReturn.
        Single singleOrError = locationProvider.locations().map(
                new ResultMapper(11, PresentationMapper.WRAP_COORDINATES)).take(1).timeout(2,
                TimeUnit.SECONDS).singleOrError();
        // Any upstream error, including the timeout, is replaced by FallbackMapper's value, so
        // HomeCommandHandler variant 1 gets a result either way.
        Single onErrorReturn = singleOrError.onErrorReturn(new FallbackMapper(1));
        Single observeOnMain = ArrayUtils.observeSingleOnMain(onErrorReturn);
        HomeCommandHandler handler = new HomeCommandHandler(this, 1);
        ConsumerAction consumer = new ConsumerAction(13, handler);
        ErrorLogger errorLogger = new ErrorLogger("An error occurred while observing", 6);
        Disposable subscribe = observeOnMain.subscribe(consumer, new ConsumerAction(13, errorLogger));
        DisposableKt.addTo(subscribe, this.disposables);
        OptionalValue optionalValue = new OptionalValue();
        MultiStepLambda multiStepLambda = new MultiStepLambda(this, 3);
        StateCombiner stateCombiner = new StateCombiner(multiStepLambda, 4);
        Observable permissionState = locationPermissionDelegate.permissionState;
        // scan starts from an empty OptionalValue and folds each permission state into it with
        // StateCombiner, emitting the seed first.
        Observable scan = permissionState.scan(optionalValue, stateCombiner);
        // Only accumulated values that pass the IS_TRUE_OPTIONAL predicate reach handler variant
        // 3.
        Observable filter = scan.filter(new PredicateAdapter(28, PresentationMapper.IS_TRUE_OPTIONAL));
        HomeCommandHandler handler2 = new HomeCommandHandler(this, 3);
        // flatMapSingle runs handler variant 3 for each passing value and merges the results, so
        // overlapping Singles may finish out of order.
        Observable flatMapSingle = filter.flatMapSingle(new ResultMapper(10, handler2));
        Observable observeOnMain2 = ArrayUtils.observeOnMain(flatMapSingle);
        HomeCommandHandler handler3 = new HomeCommandHandler(this, 2);
        ConsumerAction consumer3 = new ConsumerAction(13, handler3);
        ErrorLogger errorLogger2 = new ErrorLogger("An error occurred while observing", 7);
        Disposable subscribe2 = observeOnMain2.subscribe(consumer3, new ConsumerAction(13, errorLogger2));
        DisposableKt.addTo(subscribe2, this.disposables);
        // locations() is subscribed again here, apart from the one-shot read above. It passes
        // through distinctValues, handler variant 5 and LOCATION_STATUS, and handler variant 4
        // consumes the status.
        Observable map = ArrayUtils.distinctValues(locationProvider.locations()).flatMapSingle(
                new ResultMapper(12, new HomeCommandHandler(this, 5))).map(
                new ResultMapper(13, PresentationMapper.LOCATION_STATUS));
        Observable observeOnMain3 = ArrayUtils.observeOnMain(map);
        HomeCommandHandler handler4 = new HomeCommandHandler(this, 4);
        ConsumerAction consumer5 = new ConsumerAction(13, handler4);
        ErrorLogger errorLogger3 = new ErrorLogger("An error occurred while observing", 8);
        Disposable subscribe3 = observeOnMain3.subscribe(consumer5, new ConsumerAction(13, errorLogger3));
        DisposableKt.addTo(subscribe3, this.disposables);
        PermissionFilter permissionFilter = new PermissionFilter(locationPermissionDelegate, 14);
        Observable filter2 = permissionState.filter(new PredicateAdapter(6, permissionFilter));
        // take(1) with ignoreElements turns the first permission state that passes
        // PermissionFilter into a completion, which is bound to InformationShowLambda variant 0.
        Completable ignoreElements = filter2.take(1).ignoreElements();
        BaseViewModel.bindTo(this, ignoreElements, new InformationShowLambda(this, 0));
        BaseViewModel.bindTo(this, this.loadingDone, new InformationShowLambda(this, 1));
        // Runs handler variant 0 only after every subscription is in place.
        runInitializer(new HomeCommandHandler(this, 0));
    }

    public final void updatePages(List items) {
        // The list is stored before it is emitted, so a subscriber reading pendingItems during
        // onNext sees the same list.
        pendingItems = items;
        pages.onNext(items);
    }
}
