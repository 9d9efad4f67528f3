package text.render;

import androidx.collection.LruCache;

/**
 * Shared holder of a cache sized for 20 entries.
 *
 **/
public final class TextPaintHolder {

    public final LruCache glyphCache;

    public TextPaintHolder() {
        super();
        this.glyphCache = new LruCache(20);
    }

    /**
     * One shared instance, built when the class initializes; the constructor stays public.
     */
    public static final TextPaintHolder INSTANCE = new TextPaintHolder();

}
