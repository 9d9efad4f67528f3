/*
 * Identifies a cache entry by route and currency code together, so the same route in two
 * currencies gives two distinct keys. equals, hashCode and toString all use both fields.
 */
package app.cache.flights;

import com.dravarel.discovery.entity.Route;

import wc.d_2;

public final class CacheKey {
    public final Route route;

    public final String currencyCode;

    public CacheKey(Route route, String currencyCode)
    {
        d_2.m(currencyCode, "currencyCode");
        this.route = route;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CacheKey))
            return false;
        CacheKey cachekey = (CacheKey)obj;
        if(!d_2.d(route, cachekey.route))
            return false;
        if(!d_2.d(currencyCode, cachekey.currencyCode))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The route must be non-null before the key is hashed or used in a map, because
        // route.hashCode() is called directly and the constructor stores route unchecked.
        return currencyCode.hashCode()
                + route.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return androidx.activity.f_2.o(
                (new StringBuilder("CacheKey(route=")).append(route).append(", currencyCode="), currencyCode, ')');
    }
}
