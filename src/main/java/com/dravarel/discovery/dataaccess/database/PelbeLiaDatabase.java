package com.dravarel.discovery.dataaccess.database;

import androidx.room.RoomDatabase;

import app.dao.AirportDao;
import app.dao.CountryDao;
import app.dao.FareDao;
import app.dao.NearbyDao;
import app.dao.RouteDao;

/**
 * Each accessor is implemented in PelbeLiaDatabase_Impl, which creates one instance lazily and
 * keeps returning it.
 */
public abstract class PelbeLiaDatabase extends RoomDatabase {
    public abstract AirportDao airportDao();

    public abstract RouteDao routeDao();

    public abstract CountryDao countryDao();

    public abstract FareDao fareDao();

    public abstract NearbyDao nearbyDao();
}
