/*
 * Keeps a BehaviorSubject seeded with FALSE as the selection signal, and the constructor registers
 * an ActivityProvider action through attach. getSelectionStream turns each signal value into a
 * Single through flatMapSingle. getFirstSelection keeps results passing hasLocation, maps them
 * with toLocation and yields the first one.
 */
package app.flights.map;


import androidx.lifecycle.LifecycleOwner;
import mapbase.BaseState;
import app.map.IndexedMapper;
import mapui.MapLifecycleObserver;

import predicates.PredicateAdapter;

import app.dispatch2.ActivityProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import selection.SelectionPredicates;

import wc.d_2;

public final class MapViewModel extends BaseState implements MapLifecycleObserver {

    public final LifecycleOwner lifecycle;

    public final MapProvider mapProvider;

    public final BehaviorSubject selectionSubject;

    public MapViewModel(LifecycleOwner lifecycle, MapProvider mapProvider)
    {
        super(mapProvider);
        d_2.m(lifecycle, "mapLifecycle");
        d_2.m(mapProvider, "mapProvider");
        this.lifecycle = lifecycle;
        this.mapProvider = mapProvider;
        // BehaviorSubject replays its latest value to each new subscriber, so subscribers see
        // FALSE until another value is pushed.
        BehaviorSubject createdefault = BehaviorSubject.createDefault(Boolean.FALSE);
        d_2.k(createdefault, "createDefault(...)");
        selectionSubject = createdefault;
        attach(new ActivityProvider(this, 18));
    }

    public final Observable getSelectionStream()
    {
        androidx.compose.ui.platform.f_2 selectionMapper = new androidx.compose.ui.platform.f_2(this, 21);
        IndexedMapper indexedMapper = new IndexedMapper(6, selectionMapper);
        // flatMapSingle subscribes to each inner Single as values arrive and merges their results,
        // so outputs can come out of input order when the Singles finish at different times.
        Observable observable = selectionSubject.flatMapSingle(indexedMapper);
        d_2.k(observable, "flatMapSingle(...)");
        return observable;
    }

    public final Single getFirstSelection()
    {
        Observable observable = getSelectionStream();
        SelectionPredicates predicate = SelectionPredicates.hasLocation;
        Observable observable1 = observable.filter(new PredicateAdapter(15, predicate));
        SelectionPredicates mapper = SelectionPredicates.toLocation;
        Observable observable2 = observable1.map(new IndexedMapper(5, mapper));
        d_2.k(observable2, "map(...)");
        // take(1) completes after the first value that passed the filter; singleOrError emits that
        // value, or fails with NoSuchElementException if the stream completes with none.
        Single single = observable2.take(1L).singleOrError();
        d_2.k(single, "singleOrError(...)");
        return single;
    }

    /** Runs the action once the map is ready. */
    private void attach(ActivityProvider action) {
        doOnMapReady(map -> {
            action.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
