package com.dravarel.discovery.dataaccess.database;

import a.u.r;

import com.app.core.data.database.dao.AirportDao;
import com.app.core.data.database.dao.CountryDao;
import com.app.core.data.database.dao.CurrencyDao;
import com.app.core.data.database.dao.GeoDao;
import com.app.core.data.database.dao.RouteDao;

/**
 * Each accessor is implemented in PelbeLiaDatabase_Impl, which creates one instance lazily and
 * keeps returning it.
 */
public abstract class PelbeLiaDatabase extends r {
    public abstract AirportDao airportDao();

    public abstract RouteDao routeDao();

    public abstract CountryDao countryDao();

    public abstract CurrencyDao currencyDao();

    public abstract GeoDao geoDao();
}
