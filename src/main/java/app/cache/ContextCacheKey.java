/*
 * Holds a Context paired with a string key, and exposes one static HashMap shared by every caller.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class ContextCacheKey {
    public final Context context;
    public final String key;

    public static final HashMap cache = new HashMap();

    public ContextCacheKey(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
