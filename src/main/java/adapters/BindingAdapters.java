/*
 * Static setters that apply a bound value to a view property. The text setters compare the current
 * value first, so an unchanged value leaves the view as it is. The drawable setter tints its own
 * mutated copy and places it at the start edge.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

/** The binding adapters that the generated bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setVisible(View view, boolean visible) {
        // false maps to GONE, not INVISIBLE, so a hidden view also gives up its space in the
        // layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Leaves an equal text alone, so the cursor of a field being typed into stays put. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Highlighting uses the activated state, not the selected one, so the two can be styled apart
     * by state lists.
     */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setActivated(highlighted);
    }

    /** Switches to the new text (with the switcher's animation) only when it changed. */
    public static void setSwitcherText(TextSwitcher switcher, CharSequence text) {
        TextView current = (TextView) switcher.getCurrentView();
        // A switcher that has no current view yet always takes the text. The cast on the line
        // above needs the switcher's views to be TextViews.
        if (current == null || !TextUtils.equals(current.getText(), text)) {
            switcher.setText(text);
        }
    }

    public static void setLabelText(TextSwitcher switcher, CharSequence text) {
        // Delegates so that label bindings get the same skip-if-equal behaviour and the switcher's
        // animation runs only on a real change.
        setSwitcherText(switcher, text);
    }

    /** Puts the drawable, tinted with the colour, at the start of the text. */
    public static void setTintedDrawable(TextView view, int color, Drawable drawable) {
        Drawable tinted = null;
        if (drawable != null) {
            // Calling mutate() before wrap keeps the tint on this copy, not on other drawables
            // that share the same constant state.
            tinted = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(tinted, color);
        }
        // A null drawable clears the start slot, and the other three slots are always cleared as
        // well.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null);
    }
}
