/*
 * Static helpers for a child view lookup by id and the lowercase name of a route direction.
 */
package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.dravarel.discovery.entity.RouteDirection;

import java.util.Locale;

/** View-binding lookups and the text that analytics gives a route direction. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** "origin" or "destination". */
    public static String routeDirectionText(RouteDirection direction) {
        return direction.name().toLowerCase(Locale.ROOT);
    }
}
