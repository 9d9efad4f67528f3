/*
 * Rebuilds the flights screen's typed arguments from a bundle.
 */
package pelbelia;

import android.os.Bundle;

import com.dravarel.discovery.presentation.flights.FlightsStrategy;

/** The flights screen's arguments, as ActionOpenPelbeLia puts them in its bundle. */
public final class PelbeLiaFragmentArgs implements androidx.navigation.NavArgs {
    public final FlightsStrategy flightsStrategy;
    public final String destinationIata;

    public PelbeLiaFragmentArgs(FlightsStrategy flightsStrategy, String destinationIata) {
        this.flightsStrategy = flightsStrategy;
        this.destinationIata = destinationIata;
    }

    public static PelbeLiaFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before getParcelable, or a FlightsStrategy that came
        // through a parcel cannot be unmarshalled.
        bundle.setClassLoader(PelbeLiaFragmentArgs.class.getClassLoader());
        FlightsStrategy flightsStrategy = bundle.getParcelable("flightsStrategy");
        // flightsStrategy is required: a missing or null value throws IllegalArgumentException.
        if (flightsStrategy == null) {
            throw new IllegalArgumentException("Required argument \"flightsStrategy\" is missing or null");
        }
        // destinationIata is optional and is null when absent.
        return new PelbeLiaFragmentArgs(flightsStrategy, bundle.getString("destinationIata"));
    }
}
