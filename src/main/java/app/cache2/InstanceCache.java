/*
 * Holds one static HashMap shared process-wide, created empty at class load.
 */
package app.cache2;

import java.util.HashMap;

public abstract class InstanceCache {

    public static final HashMap CACHE;

    static {
        CACHE = new HashMap(0);
    }
}
