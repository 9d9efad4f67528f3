/*
 * Builds TextViews for a ViewSwitcher, each themed with the very-large light text style and set to
 * the given typeface. Kind 0 keeps the default gravity, and any other kind also sets gravity.
 */
package app.ui.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dravarel.discovery.R;

import runtime.KotlinHelpers;

public final class TypefaceViewFactory implements ViewSwitcher.ViewFactory {
    public final int kind;
    public final Context context;
    public final Typeface typeface;

    public TypefaceViewFactory(Context context, Typeface typeface, int kind) {
        this.kind = kind;
        this.context = context;
        this.typeface = typeface;
    }

    /**
     * ViewSwitcher asks the factory for a view once per child, so each call builds a new TextView
     * instead of reusing one.
     */
    @Override
    public final View makeView() {
        Context context = this.context;
        Typeface typeface = this.typeface;
        switch (this.kind) {
            case 0:
                // The typeface is checked on every call, so a null typeface fails when the
                // switcher first asks for a view, not at construction.
                KotlinHelpers.checkNotNullParameter(typeface, "$face");
                TextView textView = new TextView(new ContextThemeWrapper(context, R.style.Text_VeryLarge_Light));
                textView.setTypeface(typeface);
                return textView;
            default:
                KotlinHelpers.checkNotNullParameter(typeface, "$face");
                TextView textView2 = new TextView(new ContextThemeWrapper(context, R.style.Text_VeryLarge_Light));
                textView2.setTypeface(typeface);
                // Right-aligned variant
                textView2.setGravity(5);
                return textView2;
        }
    }
}
