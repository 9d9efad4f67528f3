/*
 * Dagger factory that builds a new FlightCalendarViewModel on each get() call. The index chosen at
 * construction picks the journey type: 0 gives INBOUND and any other value gives OUTBOUND. Each
 * build pulls every provider once, except the per-day data provider, which is wrapped in a Lazy
 * and resolved only when the view model first uses it. The two branches read the two Factory-typed
 * providers in opposite roles, so the binding that creates each instance must supply them in the
 * matching order.
 */
package di;

import com.dravarel.discovery.entity.JourneyType;

import app.pelbelia.CalendarRepository;
import app.pelbelia.PelbeLiaDependencies;
import app.flightitem.FlightCalendarViewModel;
import app.flightitem.FlightDetailsAnalytics;
import app.flights.support.FlightItem;
import app.settings4.GetLastAvailableFlightDate;
import app.miretor.SettingsModelProvider;

import network.NetworkStateMonitor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import runtime.Intrinsics;

public final class JourneyDetailsFactory implements Factory {
    /**
     * Only 0 selects the inbound branch; every other value, including negatives, falls to the
     * outbound default.
     */
    public final int index;
    public final Provider canLoadMoreProvider;
    public final Provider currentSettingsProvider;
    public final Provider analyticsProvider;
    public final Provider perDayDataProvider;
    public final Provider flightsPerDayProvider;
    public final Provider flightDetailsItemProvider;
    public final Provider networkStateMonitorProvider;
    public final Provider lastFlightDateProvider;

    /**
     * The argument order differs from the field order. The first argument feeds
     * flightDetailsItemProvider, the sixth feeds perDayDataProvider, and the two Factory arguments
     * feed analyticsProvider and then lastFlightDateProvider.
     */
    public JourneyDetailsFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Factory supplier, Factory supplier2, int i) {
        this.index = i;
        this.flightDetailsItemProvider = provider;
        this.currentSettingsProvider = provider2;
        this.flightsPerDayProvider = provider3;
        this.canLoadMoreProvider = provider4;
        this.networkStateMonitorProvider = provider5;
        this.perDayDataProvider = provider6;
        this.analyticsProvider = supplier;
        this.lastFlightDateProvider = supplier2;
    }

    public final FlightCalendarViewModel createJourneyDetails() {
        // The locals rename the fields. For example, provider4 is flightsPerDayProvider, provider3
        // is canLoadMoreProvider, supplier is lastFlightDateProvider and supplier2 is
        // analyticsProvider.
        int i = this.index;
        Provider supplier = this.lastFlightDateProvider;
        Provider supplier2 = this.analyticsProvider;
        Provider provider = this.networkStateMonitorProvider;
        Provider provider2 = this.perDayDataProvider;
        Provider provider3 = this.canLoadMoreProvider;
        Provider provider4 = this.flightsPerDayProvider;
        Provider provider5 = this.currentSettingsProvider;
        Provider provider6 = this.flightDetailsItemProvider;
        switch (i) {
            case 0:
                FlightItem flightItem = (FlightItem) provider6.get();
                SettingsModelProvider settingsModelProvider = (SettingsModelProvider) provider5.get();
                PelbeLiaDependencies pelbeLiaDependencies = (PelbeLiaDependencies) provider4.get();
                CalendarRepository canLoadMoreData = (CalendarRepository) provider3.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider.get();
                // DoubleCheck.lazy defers the per-day provider until its first get() and then
                // returns that same instance. A new Lazy is made on every call, so this caching is
                // per view model.
                Lazy wrap = DoubleCheck.lazy(provider2);
                FlightDetailsAnalytics flightItemAnalytics = (FlightDetailsAnalytics) supplier2.get();
                GetLastAvailableFlightDate getLastAvailableFlightDate = (GetLastAvailableFlightDate) supplier.get();
                Intrinsics.m(flightItem, "flightDetailsItem");
                Intrinsics.m(settingsModelProvider, "currentSettingsModelProvider");
                Intrinsics.m(pelbeLiaDependencies, "getFlightsPerDay");
                Intrinsics.m(canLoadMoreData, "canLoadMoreData");
                Intrinsics.m(networkStateMonitor, "networkStateMonitor");
                Intrinsics.m(wrap, "perDayProvider");
                Intrinsics.m(flightItemAnalytics, "flightDetailsAnalytics");
                Intrinsics.m(getLastAvailableFlightDate, "lastAvailableFlightDate");
                // The constructor takes the last-flight-date dependency before the analytics one,
                // the reverse of the order in which they were fetched above.
                return new FlightCalendarViewModel(JourneyType.INBOUND, flightItem, settingsModelProvider, pelbeLiaDependencies, canLoadMoreData, networkStateMonitor, wrap, getLastAvailableFlightDate, flightItemAnalytics);
            default:
                FlightItem flightItem2 = (FlightItem) provider6.get();
                SettingsModelProvider settingsModelProvider2 = (SettingsModelProvider) provider5.get();
                PelbeLiaDependencies pelbeLiaDependencies2 = (PelbeLiaDependencies) provider4.get();
                CalendarRepository canLoadMoreData2 = (CalendarRepository) provider3.get();
                NetworkStateMonitor networkStateMonitor2 = (NetworkStateMonitor) provider.get();
                Lazy wrap2 = DoubleCheck.lazy(provider2);
                // Here analyticsProvider must yield a GetLastAvailableFlightDate and
                // lastFlightDateProvider a FlightDetailsAnalytics, the reverse of case 0.
                // Otherwise these casts throw a ClassCastException.
                GetLastAvailableFlightDate getLastAvailableFlightDate2 = (GetLastAvailableFlightDate) supplier2.get();
                FlightDetailsAnalytics flightItemAnalytics2 = (FlightDetailsAnalytics) supplier.get();
                Intrinsics.m(flightItem2, "flightDetailsItem");
                Intrinsics.m(settingsModelProvider2, "currentSettingsModelProvider");
                Intrinsics.m(pelbeLiaDependencies2, "getFlightsPerDay");
                Intrinsics.m(canLoadMoreData2, "canLoadMoreData");
                Intrinsics.m(networkStateMonitor2, "networkStateMonitor");
                Intrinsics.m(wrap2, "perDayProvider");
                Intrinsics.m(getLastAvailableFlightDate2, "lastAvailableFlightDate");
                Intrinsics.m(flightItemAnalytics2, "flightDetailsAnalytics");
                return new FlightCalendarViewModel(JourneyType.OUTBOUND, flightItem2, settingsModelProvider2, pelbeLiaDependencies2, canLoadMoreData2, networkStateMonitor2, wrap2, getLastAvailableFlightDate2, flightItemAnalytics2);
        }
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every injection gets a separate view model.
        return createJourneyDetails();
    }
}
