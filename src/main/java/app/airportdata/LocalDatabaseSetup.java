package app.airportdata;


import android.content.Context;

import app.cache.flights.PelbeLiaDatabaseProvider;

import vc.a_2;

/**
 * Holds the context, provider and file paths used by the database replace steps.
 */
public final class LocalDatabaseSetup {
    public final PelbeLiaDatabaseProvider flightsDatabase;
    public final Context context;
    public final a_2 updateAirports;
    public final kotlin.Lazy filesDirPath;
    public final String databasePath;
    public final kotlin.Lazy tempDatabasePath;
    public final a_2 updateLocalDatabase;

    public LocalDatabaseSetup(Context context,  PelbeLiaDatabaseProvider flightsDatabase,  a_2 updateAirports, a_2 updateLocalDatabase) {
        wc.d_2.m(flightsDatabase, "flightsDatabase");
        wc.d_2.m(updateAirports, "updateAirports");
        wc.d_2.m(updateLocalDatabase, "updateLocalDatabase");
        this.context = context;
        this.flightsDatabase = flightsDatabase;
        this.updateAirports = updateAirports;
        this.updateLocalDatabase = updateLocalDatabase;
        kotlin.Lazy drawableIcon = kotlin.LazyKt.lazy(new PathLookup(this, 1));
        this.filesDirPath = drawableIcon;
        // databasePath is built once, here, from the files path plus a fixed file name, so it
        // never follows later changes to filesDirPath.
        this.databasePath = androidx.activity.f_2.p(new StringBuilder(), (String)drawableIcon.getValue(), "/ryanair_cheap_flights_on_map");
        // tempDatabasePath is the copy target used by DatabaseTask kind 3.
        kotlin.Lazy drawableIcon2 = kotlin.LazyKt.lazy(new PathLookup(this, 0));
        this.tempDatabasePath = drawableIcon2;
    }
}
