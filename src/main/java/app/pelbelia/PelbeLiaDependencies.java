/*
 * Bundles a flights-per-day repository with a lazily built value that comes from
 * GetLastAvailableFlightDate wrapped in a FlightItemProvider.
 */
package app.pelbelia;


import app.airports.FlightsPerDayRepository;

import app.flightitem.FlightItemProvider;

import app.settings4.GetLastAvailableFlightDate;

import wc.d_2;

public final class PelbeLiaDependencies {
    public final FlightsPerDayRepository pelbeLiaRepository;
    public final kotlin.Lazy lastAvailableFlightDate;

    public PelbeLiaDependencies(FlightsPerDayRepository pelbeLiaRepository, GetLastAvailableFlightDate getLastAvailableFlightDate) {
        d_2.m(pelbeLiaRepository, "pelbeLiaRepository");
        d_2.m(getLastAvailableFlightDate, "getLastAvailableFlightDate");
        this.pelbeLiaRepository = pelbeLiaRepository;
        // LazyKt.lazy without a mode argument is synchronized. The initializer runs on the first
        // read only, and later reads return the cached result.
        this.lastAvailableFlightDate = kotlin.LazyKt.lazy(new FlightItemProvider(getLastAvailableFlightDate, 1));
    }
}
