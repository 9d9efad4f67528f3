/*
 * ViewSwitcher factory that builds a newly styled TextView each time a switcher asks for a child,
 * with kind choosing both the style and the type of source. Kinds 0 to 2 expect a Context, and any
 * other kind expects a TextSwitcher whose context is used. Each style is applied by wrapping the
 * context in a ContextThemeWrapper before the TextView is created.
 */
package app.widget;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dravarel.discovery.R;


/**
 * View factory that creates text views with necessary styling for each particular context where it's used
 */
public final class TextViewFactory implements ViewSwitcher.ViewFactory {

    /**
     * A source that does not match the kind fails with ClassCastException in makeView.
     */
    public final int kind;
    public final Object source;

    public TextViewFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final View makeView() {
        switch (kind) {
            case 0:
                Context context0 = (Context) source;
                // Kind 0 produces a large bold label, centred in its bounds.
                TextView textCount = new TextView(new ContextThemeWrapper(context0, R.style.Text_Large_Light_Bold));
                textCount.setGravity(Gravity.CENTER);
                return textCount;
            case 1:
                Context context1 = (Context) source;
                TextView textLabel = new TextView(new ContextThemeWrapper(context1, R.style.Text_Small_Bold_Light));
                textLabel.setAllCaps(true);
                textLabel.setIncludeFontPadding(false);
                // Kind 1 draws at half opacity, all caps and without font padding. Kind 2 is
                // identical apart from right gravity.
                textLabel.setAlpha(0.5f);
                return textLabel;
            case 2:
                Context context = (Context) source;
                TextView textValue = new TextView(new ContextThemeWrapper(context, R.style.Text_Small_Bold_Light));
                textValue.setAllCaps(true);
                textValue.setIncludeFontPadding(false);
                textValue.setAlpha(0.5f);
                textValue.setGravity(Gravity.RIGHT);
                return textValue;
            default:
                TextSwitcher switcher = (TextSwitcher) source;
                TextView textView = new TextView(new ContextThemeWrapper(switcher.getContext(), R.style.Text_Month));
                textView.setAllCaps(true);
                textView.setIncludeFontPadding(false);
                // Letter spacing is in ems, so 0.06 adds six hundredths of the text size between
                // letters.
                textView.setLetterSpacing(0.06f);
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                return textView;
        }
    }
}
