/*
 * Cache result for a lookup where only part was found. hitItems holds the cached items and
 * missedDateRange holds the range recorded as missed. Both fields take part in equals, hashCode
 * and the PartiallyHit(...) text.
 */
package app.cache.flights;

import com.dravarel.discovery.entity.settings.DateRange;

import wc.d_2;

import java.util.List;

public final class CachePartiallyHit extends CacheResult {
    public final List hitItems;

    public final DateRange missedDateRange;

    public CachePartiallyHit(List hitItems, DateRange missedDateRange)
    {
        super(hitItems);
        d_2.m(hitItems, "hitItems");
        this.hitItems = hitItems;
        this.missedDateRange = missedDateRange;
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
        if(!(obj instanceof CachePartiallyHit))
            return false;
        CachePartiallyHit partiallyhit = (CachePartiallyHit)obj;
        if(!d_2.d(hitItems, partiallyhit.hitItems))
            return false;
        if(!d_2.d(missedDateRange, partiallyhit.missedDateRange))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Hashing needs a non-null missedDateRange, which the constructor does not enforce. The
        // hash is the range hash plus 31 times the list hash.
        return missedDateRange.hashCode()
                + hitItems.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "PartiallyHit(hitItems=" + hitItems + ", missedDateRange=" + missedDateRange + ")";
    }
}
