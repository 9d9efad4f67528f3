/*
 * Wraps a base context so that views inflated through it resolve attributes from the base theme
 * with themeResId laid over it.
 */
package theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context that applies one style over its base context's theme. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
