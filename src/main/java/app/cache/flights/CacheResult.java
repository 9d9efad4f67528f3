/*
 * Base of cache lookup outcomes; getItems returns the stored list unless a subclass overrides it.
 */
package app.cache.flights;

import java.util.List;

public abstract class CacheResult {
    public final List items;

    public CacheResult(List items)
    {
        this.items = items;
    }

    public List getItems()
    {
        return items;
    }
}
