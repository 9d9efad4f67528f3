package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding base for a single text view that shows a string.
 */
public abstract class TitleTextBinding extends androidx.databinding.k_2 {

    public static final int NONE;
    public final TextView textView;
    public String text;

    static {
        NONE = 0;
    }

    public TitleTextBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
