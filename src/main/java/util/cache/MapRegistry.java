/*
 * Abstract holder of a single static raw HashMap shared across the process.
 */
package util.cache;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public abstract class MapRegistry {

    public static final HashMap entries = new HashMap(0);

}
