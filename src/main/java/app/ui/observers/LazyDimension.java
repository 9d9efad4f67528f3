/*
 * Nothing is cached: each invoke reads the resource again through the context's current Resources.
 * getDimensionPixelSize rounds the value to whole pixels, so 16dp at density 2 gives 32.
 */
package app.ui.observers;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Reads a dimension resource in pixels when invoked. */
public final class LazyDimension implements Function0<Integer> {
    public final Context context;
    public final int dimenId;
    public final int kind;

    public LazyDimension(Context context, int dimenId, int kind) {
        this.context = context;
        this.dimenId = dimenId;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
