/*
 * Packs a store, an argument and a variant into a one-argument function whose input is a coroutine
 * Continuation, so that a suspend operation can be passed around as a Function1. Variants 0 to 2
 * run BindingAdapters.withTransaction with the argument, the store and the continuation. Any other
 * variant resolves a search history with routes through SearchHistoryResolver. The called method's
 * return value is handed back unchanged.
 */
package app.data;

import app.history.SearchHistoryWithRoutes;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import analytics.FlightDetailsAnalytics;

import coroutines.BindingAdapters;

public final class ContinuationInvoker implements Function1 {
    // Selects which store and operation this invoker runs.
    public final int variant;
    /**
     * Cast per variant: a SearchHistoryStore for 0, a RecentSearchStore for 1, a PriceAlertDao for
     * 2, and a SearchHistoryRouteDao otherwise. A mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final Object store;
    /**
     * Expected to be a FlightDetailsAnalytics for variants 0 to 2 and a SearchHistoryWithRoutes
     * otherwise.
     */
    public final Object argument;

    public ContinuationInvoker(int i, Object obj, Object obj2) {
        this.variant = i;
        this.store = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.store;
        switch (i) {
            case 0:
                SearchHistoryStore searchHistoryStore = (SearchHistoryStore) obj3;
                FlightDetailsAnalytics flightDetailsAnalytics = (FlightDetailsAnalytics) obj2;
                Continuation continuation = (Continuation) obj;
                // Calling getClass throws NullPointerException when the store is null, failing
                // before the transaction call starts.
                searchHistoryStore.getClass();
                return BindingAdapters.withTransaction(flightDetailsAnalytics, searchHistoryStore, continuation);
            case 1:
                RecentSearchStore recentSearchStore = (RecentSearchStore) obj3;
                FlightDetailsAnalytics flightDetailsAnalytics2 = (FlightDetailsAnalytics) obj2;
                Continuation continuation2 = (Continuation) obj;
                recentSearchStore.getClass();
                return BindingAdapters.withTransaction(flightDetailsAnalytics2, recentSearchStore, continuation2);
            case 2:
                PriceAlertDao priceAlertDao = (PriceAlertDao) obj3;
                FlightDetailsAnalytics flightDetailsAnalytics3 = (FlightDetailsAnalytics) obj2;
                Continuation continuation3 = (Continuation) obj;
                priceAlertDao.getClass();
                return BindingAdapters.withTransaction(flightDetailsAnalytics3, priceAlertDao, continuation3);
            default:
                SearchHistoryRouteDao searchHistoryRouteDao = (SearchHistoryRouteDao) obj3;
                SearchHistoryWithRoutes searchHistoryWithRoutes = (SearchHistoryWithRoutes) obj2;
                Continuation continuation4 = (Continuation) obj;
                searchHistoryRouteDao.getClass();
                return SearchHistoryResolver.resolveHistory(searchHistoryRouteDao, searchHistoryWithRoutes, continuation4);
        }
    }
}
