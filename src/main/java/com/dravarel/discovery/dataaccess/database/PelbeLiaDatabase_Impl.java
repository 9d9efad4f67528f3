package com.dravarel.discovery.dataaccess.database;

import a.u.s;
import a.w.a.a.e_2;

import android.content.Context;

import com.app.core.data.database.OpenHelperDelegate;
import com.app.core.data.database.dao.AirportDao;
import com.app.core.data.database.dao.AirportDaoImpl;
import com.app.core.data.database.dao.CountryDao;
import com.app.core.data.database.dao.CountryDaoImpl;
import com.app.core.data.database.dao.CurrencyDao;
import com.app.core.data.database.dao.CurrencyDaoImpl;
import com.app.core.data.database.dao.GeoDao;
import com.app.core.data.database.dao.GeoDaoImpl;
import com.app.core.data.database.dao.RouteDao;
import com.app.core.data.database.dao.RouteDaoImpl;

import java.util.HashMap;
import java.util.Set;

public final class PelbeLiaDatabase_Impl extends PelbeLiaDatabase {
    /**
     * Volatile so that a thread taking the unlocked fast path in an accessor sees a fully
     * constructed instance published by another thread.
     */
    public volatile AirportDao airportDao;
    public volatile RouteDao routeDao;
    public volatile GeoDao geoDao;
    public volatile CurrencyDao currencyDao;
    public volatile CountryDao countryDao;

    @Override
    public a.w.a.c_2 a(a.u.a_2 configuration) {
        s callback = new s(configuration, new OpenHelperDelegate(this, 5), "a349b135889309d0801622e37e0c0245",
                "ebacf3cf56d430dfc81e6c58df39a9f0");
        Context context = configuration.b;
        String name = configuration.c;
        // The open helper configuration cannot be built without a context
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        a.w.a.c_2.b_2 config = new a.w.a.c_2.b_2(context, name, callback);
        // configuration.a must be an e_2 or this cast throws ClassCastException.
        return ((e_2) configuration.a).a(config);
    }

    @Override
    public a.u.g_2 e() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Both maps are created empty with capacity 0. The five table names follow as separate
        // arguments.
        return new a.u.g_2(this, hashMap, hashMap2, "countries", "routes", "airports", "currencies", "countries_geo");
    }

    /**
     * Double-checked locking: once set, the field is returned without taking the lock. The
     * re-check inside the lock stops two racing threads from each building an AirportDaoImpl.
     */
    @Override
    public AirportDao airportDao() {
        if (airportDao != null) {
            return airportDao;
        }
        // All five accessors lock on this, so first-time creation of one DAO briefly blocks
        // first-time creation of the others.
        synchronized (this) {
            if (airportDao == null) {
                airportDao = new AirportDaoImpl(this);
            }
            return airportDao;
        }
    }

    /**
     * Same double-checked lazy creation as airportDao().
     */
    @Override
    public RouteDao routeDao() {
        if (routeDao != null) {
            return routeDao;
        }
        synchronized (this) {
            if (routeDao == null) {
                routeDao = new RouteDaoImpl(this);
            }
            return routeDao;
        }
    }

    @Override
    public CountryDao countryDao() {
        if (countryDao != null) {
            return countryDao;
        }
        synchronized (this) {
            if (countryDao == null) {
                countryDao = new CountryDaoImpl(this);
            }
            return countryDao;
        }
    }

    @Override
    public CurrencyDao currencyDao() {
        if (currencyDao != null) {
            return currencyDao;
        }
        synchronized (this) {
            if (currencyDao == null) {
                currencyDao = new CurrencyDaoImpl(this);
            }
            return currencyDao;
        }
    }

    @Override
    public GeoDao geoDao() {
        if (geoDao != null) {
            return geoDao;
        }
        synchronized (this) {
            if (geoDao == null) {
                geoDao = new GeoDaoImpl(this);
            }
            return geoDao;
        }
    }
}
