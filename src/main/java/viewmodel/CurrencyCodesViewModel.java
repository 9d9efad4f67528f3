/*
 * Loads the currency list once, during construction, and hands it to the UI. The constructor
 * builds a Single that reads every code from the currencies table. It passes the result through
 * four DispatchingFunction maps and then a ResultMapper, applies ArrayUtils.applySchedulers, and
 * delivers on the Android main thread. Success goes to a FunctionConsumer wrapping an
 * ActionDispatcher built on this view model, and failure goes to ON_CURRENCIES_ERROR. The
 * subscription is kept in disposables.
 */
package viewmodel;

import app.analytics2.ResultMapper;
import app.analytics2.VariantAnalyticsTracker;
import app.airports.ActionDispatcher;
import app.settings.DispatchFunction;
import app.settings4.CurrencyOptions;
import app.airports2.DispatchingFunction;
import app.dao.FareDao;
import androidx.room.RoomSQLiteQuery;
import app.nav.flights.Navigator;
import app.runtime.Intrinsics;
import app.store.async.DaoCallable;
import app.ui.PresentationMapper;
import app.ui.calendar.FunctionConsumer;
import app.util.ArrayUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

public final class CurrencyCodesViewModel {
    public final Navigator navigator;
    /**
     * Holds the load subscription; disposing it stops a result that is still in flight from being
     * delivered.
     */
    public final CompositeDisposable disposables;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber; it starts empty.
     */
    public final BehaviorSubject currencyCodes;
    public final VariantAnalyticsTracker currencyRepository;

    public CurrencyCodesViewModel(CurrencyOptions settingsComponent,
                                  VariantAnalyticsTracker currencyRepository,
                                  Navigator navigator) {
        // Only navigator is checked here; a null settingsComponent fails at its first use a few
        // lines below.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.currencyRepository = currencyRepository;
        this.navigator = navigator;
        this.disposables = new CompositeDisposable();
        BehaviorSubject behaviorSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "create(...)");
        this.currencyCodes = behaviorSubject;
        FareDao fareDao = settingsComponent.settings.dao;
        // acquire takes the SQL and its number of bind arguments, which is 0 because the query has
        // no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT code FROM currencies", 0);
        Single single = ArrayUtils.createSingle(new DaoCallable(13, fareDao, query));
        // The maps run in sequence, each on the previous result: stages 10, 11, 12 and 13, then
        // the ResultMapper. Stage 12's ActionDispatcher is built with settingsComponent.
        Single mapCurrencyCodes = single.map(new DispatchingFunction(10, DispatchFunction.emptyListFallback));
        Single filterCurrencies = mapCurrencyCodes.map(new DispatchingFunction(11, DispatchFunction.filterCurrencies));
        Single filterByCurrencyList = filterCurrencies.map(new DispatchingFunction(12, new ActionDispatcher(settingsComponent, 2)));
        Single mappedCurrencies = filterByCurrencyList.map(new DispatchingFunction(13, DispatchFunction.sortCurrencies));
        Intrinsics.checkNotNullExpressionValue(mappedCurrencies, "map(...)");
        mappedCurrencies = mappedCurrencies.map(new ResultMapper(28, PresentationMapper.MAP_CURRENCIES));
        Intrinsics.checkNotNullExpressionValue(mappedCurrencies, "map(...)");
        // observeOn comes after applySchedulers, so both the success and error callbacks below run
        // on the main thread.
        Single observable = ArrayUtils.applySchedulers(mappedCurrencies)
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = observable.subscribe(new FunctionConsumer(29,new ActionDispatcher(this, 10)),
                new ConsumerFunctionAdapter(0,PresentationMapper.ON_CURRENCIES_ERROR));
        Intrinsics.checkNotNullExpressionValue(disposable,"subscribe(...)");
        // Adding the subscription to disposables ties its lifetime to this view model's
        // CompositeDisposable.
        DisposableKt.addTo(disposable, this.disposables);
    }
}
