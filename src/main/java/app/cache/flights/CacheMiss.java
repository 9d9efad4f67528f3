/*
 * Cache result whose item list is always empty; INSTANCE is a shared ready-made value.
 */
package app.cache.flights;

import kotlin.collections.CollectionsKt;

public final class CacheMiss extends CacheResult {
    public static final CacheMiss INSTANCE = new CacheMiss();

    public CacheMiss()
    {
        super(CollectionsKt.emptyList());
    }
}
