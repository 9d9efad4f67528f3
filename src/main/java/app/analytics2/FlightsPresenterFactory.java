/*
 * Dependency-injection factory that builds a FlightsViewModel from twenty-one injected providers.
 * The constructor only stores the providers. Each call to get() asks every provider once for its
 * value, casts it to the type the view model expects and passes the values on in the same order
 * the constructor received the providers. Nothing but the stored providers is kept between calls.
 */
package app.analytics2;

import android.content.Context;

import app.nav.flights.Navigator;
import com.dravarel.discovery.entity.FlowStrategy;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.dravarel.discovery.presentation.flights.FlightsViewModel;
import java.util.Map;
import usecase.ConfigurationUseCase;
import resource.OptionalValue;
import app.coroutines.CoroutineDispatchers;
import usecase.CreateRouteModelState;
import usecase.DirectionSelection;
import pricealerts.SwapCommand;
import pricealerts.SubscribeToPriceAlerts;
import app.firebase.PriceAlertsQuery;
import pricealerts.HasSeenAwarenessInfo;
import app.firebase.ChartState;
import app.settings4.GetDefaultSettings;
import app.settings4.TimeZoneConverter;
import di.ProviderFactory;
import app.ui.ConnectivityListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlightsPresenterFactory implements Factory {
    /**
     * Field names do not describe what is supplied; the cast in get() gives the type each provider
     * must yield, so priceAlertsProvider must return a DirectionSelection and settingsProvider a
     * TimeZoneConverter.
     */
    public final Provider recommendationsProvider;
    public final Provider tripProvider;
    public final Provider fareProvider;
    public final Provider priceAlertsProvider;
    public final Provider currencyProvider;
    public final Provider settingsProvider;
    public final Provider flightStrategyProvider;
    public final Provider regionProvider;
    public final Provider destinationProvider;
    public final Provider dateProvider;
    public final Provider passengerProvider;
    public final Provider sessionProvider;
    public final Provider bookingProvider;
    public final Provider venueProvider;
    public final Provider contextProvider;
    public final Provider flowStrategyProvider;
    public final Provider routeProvider;
    public final Provider analyticsProvider;
    public final Provider navigatorProvider;
    public final Provider mapProvider;
    public final Provider tracingProvider;

    /**
     * Parameter position, not name, decides where a value lands: the provider passed as the i-th
     * parameter feeds the i-th FlightsViewModel argument. contextProvider and settingsProvider are
     * typed as two different ProviderFactory classes and stored in plain Provider fields, so both
     * must implement Provider.
     */
    public FlightsPresenterFactory(ProviderFactory contextProvider, Provider priceAlertsProvider,
                                   Provider venueProvider,
                                   Provider sessionProvider, Provider navigatorProvider,
                                   Provider analyticsProvider, Provider routeProvider,
                                   Provider flightStrategyProvider, Provider mapProvider,
                                   Provider destinationProvider, Provider tripProvider,
                                   Provider regionProvider, Provider fareProvider,
                                   Provider recommendationsProvider, Provider currencyProvider,
                                   app.map2.ProviderFactory settingsProvider, Provider dateProvider,
                                   Provider flowStrategyProvider, Provider bookingProvider,
                                   Provider passengerProvider, Provider tracingProvider) {
        // The fields are declared in a different order from the parameters, and only these
        // assignments link them. Reordering the field declarations is harmless, but reordering the
        // parameters changes which provider each caller's argument reaches.
        this.contextProvider = contextProvider;
        this.priceAlertsProvider = priceAlertsProvider;
        this.venueProvider = venueProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.routeProvider = routeProvider;
        this.flightStrategyProvider = flightStrategyProvider;
        this.mapProvider = mapProvider;
        this.destinationProvider = destinationProvider;
        this.tripProvider = tripProvider;
        this.regionProvider = regionProvider;
        this.fareProvider = fareProvider;
        this.recommendationsProvider = recommendationsProvider;
        this.currencyProvider = currencyProvider;
        this.settingsProvider = settingsProvider;
        this.dateProvider = dateProvider;
        this.flowStrategyProvider = flowStrategyProvider;
        this.bookingProvider = bookingProvider;
        this.passengerProvider = passengerProvider;
        this.tracingProvider = tracingProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per get() call and a new view model is built every time;
        // whether dependencies are shared between view models depends on the providers themselves.
        Context context = (Context) contextProvider.get();
        // Arguments are evaluated left to right, so a provider whose value fails its cast throws
        // ClassCastException before the view model constructor runs. mapProvider is cast only to a
        // raw Map, so its entry types are not checked here.
        return new FlightsViewModel(context,
                (DirectionSelection) priceAlertsProvider.get(), (ConnectivityListener) venueProvider.get(),
                (Navigator) sessionProvider.get(), (SearchAnalyticsTracker) navigatorProvider.get(),
                (RouteAnalyticsTracker) analyticsProvider.get(),
                (CreateRouteModelState) routeProvider.get(), (FlightsStrategy) flightStrategyProvider.get(),
                (Map) mapProvider.get(), (CoroutineDispatchers) destinationProvider.get(),
                (SubscribeToPriceAlerts) tripProvider.get(), (SwapCommand) regionProvider.get(),
                (PriceAlertsQuery) fareProvider.get(), (PriceAlertAnalytics) recommendationsProvider.get(),
                (ChartState) currencyProvider.get(), (TimeZoneConverter) settingsProvider.get(),
                (HasSeenAwarenessInfo) dateProvider.get(), (FlowStrategy) flowStrategyProvider.get(),
                (ConfigurationUseCase) bookingProvider.get(), (GetDefaultSettings) passengerProvider.get(),
                (OptionalValue) tracingProvider.get());
    }
}
