/*
 * A static factory of Kotlin Lazy drawables.
 */
package drawables;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.LazyKt;

/**
 * Drawables that a view reads only when it first draws.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static kotlin.Lazy lazyDrawable(Context context, int drawableId) {
        // The lookup runs on first value access and its result is cached; the context is held
        // until then.
        return LazyKt.lazy(() -> ContextCompat.getDrawable(context, drawableId));
    }
}
