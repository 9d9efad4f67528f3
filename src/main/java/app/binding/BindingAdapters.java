/*
 * Three SingletonFactory instances, made when the class loads, and a lookup that turns a theme
 * attribute into a colour int.
 */
package app.binding;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.analytics.SingletonFactory;

/**
 * The input-free providers the injection graph caches (the price-alert token cache, the HTTP
 * logging interceptor, a CompletableSubject), and a theme colour lookup.
 */
public final class BindingAdapters {
    public static final SingletonFactory INSTANCE_B = new SingletonFactory(24);
    public static final SingletonFactory INSTANCE_D = new SingletonFactory(11);
    public static final SingletonFactory completableProvider = new SingletonFactory(2);

    private BindingAdapters() {
    }

    /** The colour that the theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A colour resource reference comes back with a nonzero resourceId and is loaded through
        // ContextCompat. A literal colour leaves resourceId at 0 and sits in data. An attribute
        // the theme lacks yields 0.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
