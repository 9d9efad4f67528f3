/*
 * A Factory whose get reads each provider and casts its result to the constructor parameter at the
 * same position, so every call yields a new FlightsViewModel. Nothing is checked when the factory
 * is built; a missing provider or a wrong type fails only when get runs.
 */
package app.flightlist;

import android.content.Context;

import app.analytics2.PriceAlertAnalytics;
import app.analytics2.RouteAnalyticsTracker;
import app.analytics2.SearchAnalyticsTracker;
import app.coroutines.CoroutineDispatchers;
import app.firebase.ChartState;
import app.firebase.PriceAlertsQuery;
import app.nav.flights.Navigator;
import app.settings4.GetDefaultSettings;
import app.settings4.TimeZoneConverter;
import app.ui.ConnectivityListener;

import com.dravarel.discovery.entity.FlowStrategy;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import pricealerts.HasSeenAwarenessInfo;
import pricealerts.SubscribeToPriceAlerts;
import pricealerts.SwapCommand;

import resource.OptionalValue;

import usecase.ConfigurationUseCase;
import usecase.CreateRouteModelState;
import usecase.DirectionSelection;

/**
 * Builds the flights screen's view model, each call a new one, from its providers given in the
 * order of the view model's constructor.
 */
public final class PelbeLiaViewModelFactory implements Factory {
    /**
     * Exactly 21 entries, index 0 to 20; index i feeds argument i, so reordering the constructor
     * means reordering the array.
     */
    public final Provider[] providers;

    public PelbeLiaViewModelFactory(Provider... providers) {
        // The varargs array is kept as passed, not copied.
        this.providers = providers;
    }

    @Override
    public Object get() {
        Provider[] p = providers;
        // For example p[14] must supply app.firebase.ChartState, the type
        // PriceAlertNotificationFactory takes as priceAlertsEnabled; Map and OptionalValue are
        // cast raw, so their contents are not checked here.
        return new FlightsViewModel((Context) p[0].get(), (DirectionSelection) p[1].get(),
                (ConnectivityListener) p[2].get(), (Navigator) p[3].get(), (SearchAnalyticsTracker) p[4].get(),
                (RouteAnalyticsTracker) p[5].get(), (CreateRouteModelState) p[6].get(), (FlightsStrategy) p[7].get(),
                (Map) p[8].get(), (CoroutineDispatchers) p[9].get(), (SubscribeToPriceAlerts) p[10].get(),
                (SwapCommand) p[11].get(), (PriceAlertsQuery) p[12].get(), (PriceAlertAnalytics) p[13].get(),
                (ChartState) p[14].get(), (TimeZoneConverter) p[15].get(), (HasSeenAwarenessInfo) p[16].get(),
                (FlowStrategy) p[17].get(), (ConfigurationUseCase) p[18].get(), (GetDefaultSettings) p[19].get(),
                (OptionalValue) p[20].get());
    }
}
