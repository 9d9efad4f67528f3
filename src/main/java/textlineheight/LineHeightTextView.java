/*
 * A text view that works only when the theme attribute textAppearanceLineHeightEnabled resolves
 * true, which is also the default. It looks for a line height first on the view's own attributes,
 * then in its text appearance style, and applies the style's value with setLineHeight. The
 * constructor and setTextAppearance both call applyLineHeightStyle, which tries two attribute
 * indexes in turn and keeps the first non-negative dimension.
 */
package textlineheight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import resources.ArrayUtils;

import com.dravarel.discovery.R;

import theming.ThemeContextWrapper;

import res.styleable.StyleableIds;

import attributes.AttributeUtils;

/** Support line height defined in style. */
public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped inside the super call because nothing may run before it.
        // getContext below then returns the wrapped context, so theme lookups use its theme.
        super(ThemeContextWrapper.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        final Context context2 = getContext();
        if (AttributeUtils.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            int[] lineHeightId = {1, 2};
            int lineHeight = -1;
            TypedArray a = theme.obtainStyledAttributes(attrs,
                    StyleableIds.NavAttrs,
                    android.R.attr.textViewStyle, 0);

            // A value of -1 marks an absent attribute. Index 1 is tried first and index 2 only if
            // index 1 gave nothing, so a value at index 1 wins.
            for (int i = 0; i < 2 && lineHeight < 0; i++) {
                lineHeight = ArrayUtils.getDimensionPixelSize(context2, a, lineHeightId[i], -1);
            }
            // A TypedArray must be recycled after use, and a is reassigned below, so this is the
            // last chance to recycle the first one.
            a.recycle();

            if (lineHeight != -1) {
                return; // Found line height
            }

            a = theme.obtainStyledAttributes(attrs, StyleableIds.NavAttrs, android.R.attr.textViewStyle, 0);
            int textAppearanceResId = a.getResourceId(0, -1);
            a.recycle();
            if (textAppearanceResId == -1) {
                // Attribute not defined.
                return;
            }

            applyLineHeightStyle(textAppearanceResId, theme);
        }
    }

    /** Applies the first non-negative line height found in the given text appearance. */
    public final void applyLineHeightStyle(int resourceId, Resources.Theme theme) {
        TypedArray textAppearance = theme.obtainStyledAttributes(resourceId, StyleableIds.PopupAttrs);
        int[] lineHeightId = {1, 2};
        int lineHeight = -1;
        Context context = getContext();
        for (int i = 0; i < 2 && lineHeight < 0; i++) {
            lineHeight = ArrayUtils.getDimensionPixelSize(context, textAppearance, lineHeightId[i], -1);
        }

        textAppearance.recycle();

        // A negative value means neither index held a dimension, so the current line height is
        // left unchanged.
        if (lineHeight < 0) {
            return;
        }

        setLineHeight(lineHeight);
    }

    @Override
    public final void setTextAppearance(Context context, int resourceId) {
        // The base appearance is applied first, so the line height read afterwards takes effect on
        // top of it.
        super.setTextAppearance(context, resourceId);
        if (AttributeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightStyle(resourceId, context.getTheme());
        }
    }

}
