/*
 * Pairs a list of cached items with a long timestamp. Two values are equal only when both the
 * items and the timestamp agree, and toString shows the timestamp as Timestamp(value=...).
 */
package app.cache.flights;

import wc.d_2;

import java.util.List;

public final class CacheIntervalValue {
    public final List items;

    public final long timestamp;

    public CacheIntervalValue(List items, long timestamp)
    {
        d_2.m(items, "items");
        this.items = items;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CacheIntervalValue))
            return false;
        CacheIntervalValue intervalvalue = (CacheIntervalValue)obj;
        if(!d_2.d(items, intervalvalue.items))
            return false;
        return timestamp == intervalvalue.timestamp;
    }

    @Override
    public final int hashCode()
    {
        // Adds the timestamp hash to 31 times the items hash. For example, a list hash of 2 and a
        // timestamp of 5 give 5 + 62 = 67.
        return Long.hashCode(timestamp)
                + items.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "CacheIntervalValue(items=" + items + ", " + "timestamp="
                + String.valueOf((new StringBuilder("Timestamp(")).append("value="
                + timestamp).append(')').toString()) + ")";
    }
}
