/*
 * Wires the location chooser's input streams together in its constructor. The airport list is
 * requested once and cached. The first map selection update is wrapped one way and every later
 * update another way; the two are merged and replayed so late subscribers get the latest one. Trip
 * location updates are subscribed at once, with failures logged, and that subscription joins the
 * base class disposables before a second command observer is submitted.
 */
package airport.selection;

import android.content.Context;

import app.airports2.AllAirports;
import app.analytics2.ResultMapper;
import app.location.GetLocationUpdates;
import app.selection.model.RouteAvailability;
import app.ui.BaseViewModel;
import app.ui.PresentationMapper;
import app.sync2.Clock;

import actions.ErrorLogger;

import util.ArrayUtils;

import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.RouteDirection;

import callbacks.ConsumerAction;

import chooser.LocationChooserFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import rx.RecreatingSubject;

import wc.d_2;

public final class LocationSelectionViewModel extends BaseViewModel {

    public final Context context;

    public final GetLocationUpdates locationUpdates;

    public final LocationChooserFactory locationRepository;

    public final LocationChooserAnalytics analytics;

    public final Observable tripLocationUpdates;

    /**
     * Mutable and not final, unlike the stream fields, so it can be replaced after construction.
     */
    public List<RouteAvailability> selectedLocations;

    /**
     * Also mutable; it holds the direction currently in use.
     */
    public RouteDirection currentDirection;

    public final Single<List<Airport>> cachedChain;

    public final RecreatingSubject preferences;

    public final PublishSubject selectionSubject;

    public final Observable mapLocationSelections;


    public LocationSelectionViewModel(Context context, GetLocationUpdates getLocationUpdates, LocationChooserFactory locationRepository, LocationChooserAnalytics analytics, Observable getMapLocationSelectionUpdates, Observable getTripLocationUpdates, AllAirports allAirports) {
        d_2.m(getLocationUpdates, "getLocationUpdates");
        d_2.m(getMapLocationSelectionUpdates, "getMapLocationSelectionUpdates");
        d_2.m(getTripLocationUpdates, "getTripLocationUpdates");
        this.context = context;
        this.locationUpdates = getLocationUpdates;
        this.locationRepository = locationRepository;
        this.analytics = analytics;
        this.tripLocationUpdates = getTripLocationUpdates;
        // cache() runs the airport request at most once, on the first subscription, and hands the
        // stored result to every later subscriber.
        this.cachedChain = allAirports.execute().cache();
        int i = RecreatingSubject.INITIAL_VALUE;
        this.preferences = Clock.createSubject();
        PublishSubject create = PublishSubject.create();
        d_2.k(create, "create(...)");
        this.selectionSubject = create;
        PresentationMapper wrapSelectionModelAlt = PresentationMapper.WRAP_SELECTION_MODEL_ALT;
        // take(1) and skip(1) split the same source: for emissions A, B and C the merged stream
        // gives alt(A), then wrap(B) and wrap(C). Each operator subscribes to the source on its
        // own.
        Observable firstResults = getMapLocationSelectionUpdates.take(1L).map(new ResultMapper(18, wrapSelectionModelAlt));
        Observable later = getMapLocationSelectionUpdates.skip(1L);
        PresentationMapper wrapSelectionModel = PresentationMapper.WRAP_SELECTION_MODEL;
        Observable merged = Observable.merge(firstResults, later.map(new ResultMapper(19, wrapSelectionModel)));
        d_2.k(merged, "merge(...)");
        // replay(1).autoConnect() connects on the first subscriber and gives each later subscriber
        // the most recent mapped selection straight away.
        Observable autoConnect = ArrayUtils.prepare(merged).replay(1).autoConnect();
        d_2.k(autoConnect, "autoConnect(...)");
        this.mapLocationSelections = autoConnect;
        Observable tripUpdates = ArrayUtils.prepare(getTripLocationUpdates);
        CommandStreamObserver tripObserver = new CommandStreamObserver(this, 1);
        ConsumerAction onNext = new ConsumerAction(14, tripObserver);
        String errorMessage = "An error occurred while observing";
        ErrorLogger LOGGER = new ErrorLogger(errorMessage, 11);
        // Trip updates feed the first command observer, and failures go to the logger with the
        // message above, so an error never reaches RxJava's default handler.
        Disposable subscribe = tripUpdates.subscribe(onNext, new ConsumerAction(14, LOGGER));
        d_2.k(subscribe, "errorMessage: String = D\u2026ber.e(it, errorMessage) }");
        // Kept with the base class's other subscriptions so that all of them are disposed of
        // together.
        DisposableKt.addTo(subscribe, disposables);
        // Submitted only after every field has been assigned, because this observer is given this
        // view model.
        submit(new CommandStreamObserver(this, 2));
    }
}
