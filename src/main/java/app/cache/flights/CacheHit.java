/*
 * Carries the items a cache lookup found, passing the same list to the CacheResult base and to its
 * own field. Equality, hashing and the Hit(...) text form look only at that list.
 */
package app.cache.flights;

import app.flights.navigation.CollectionStrings;

import wc.d_2;

import java.util.List;

public final class CacheHit extends CacheResult {
    public final List hitItems;

    public CacheHit(List hitItems)
    {
        super(hitItems);
        d_2.m(hitItems, "hitItems");
        this.hitItems = hitItems;
    }

    @Override
    public final List getItems()
    {
        return hitItems;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CacheHit))
            return false;
        CacheHit hit = (CacheHit)obj;
        if(!d_2.d(hitItems, hit.hitItems))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Hashes only the list, which matches equals because equals also looks only at hitItems.
        return hitItems.hashCode();
    }

    @Override
    public final String toString()
    {
        return CollectionStrings.appendAndClose(
                (new StringBuilder("Hit(")).append("hitItems="), hitItems, ')');
    }
}
