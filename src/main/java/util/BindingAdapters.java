/*
 * loadIcon wraps a supplier in a DrawableIcon. The supplier keeps the context and id and resolves
 * the drawable through AppCompat, which also handles vector drawables.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import app.support.DrawableIcon;

/** Resource helpers under a short name: loadIcon reads a drawable on first use. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static DrawableIcon<Drawable> loadIcon(Context context, int drawableId) {
        return new DrawableIcon<>(() -> AppCompatResources.getDrawable(context, drawableId));
    }
}
