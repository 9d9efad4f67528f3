/*
 * Base supplier holding a read-only view of the given map; changes made to the original map stay
 * visible through it.
 */
package app.inject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapProvider implements Supplier {
    public final Map providers;

    public AbstractMapProvider(LinkedHashMap providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }
}
