/*
 * Carries one chosen airport as a BindingAdapters subtype. The airport is set once in the
 * constructor and never changes.
 */
package app.airports3;

import com.dravarel.discovery.entity.Airport;

import binding.BindingAdapters;

import wc.d_2;

public final class AirportSelectedState extends BindingAdapters {
    public final Airport airport;

    public AirportSelectedState(Airport airport) {
        super();
        d_2.m(airport, "airport");
        this.airport = airport;
    }

}
