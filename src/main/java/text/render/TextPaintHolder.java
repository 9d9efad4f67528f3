package text.render;

import n.d_2;

/**
 * Shared holder of a cache sized for 20 entries.
 *
 **/
public final class TextPaintHolder {

    public final d_2 glyphCache;

    public TextPaintHolder() {
        super();
        this.glyphCache = new d_2(20);
    }

    /**
     * One shared instance, built when the class initializes; the constructor stays public.
     */
    public static final TextPaintHolder INSTANCE = new TextPaintHolder();

}
