/*
 * Abstract holder for the airports section title. It keeps one TextView and a String text field,
 * which TitleTextBindingImpl.d() copies into the view, and has a static inflate for
 * item_airports_section.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding extends androidx.databinding.k_2 {

    public static final int NONE;
    public final TextView textView;
    /**
     * Assigned directly; a new value reaches the view only on a pass whose mask has bit 1 or 2
     * set.
     */
    public String text;

    static {
        NONE = 0;
    }

    public TitleTextBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    /** Inflates item_airports_section through DataBindingUtil's mapper, which makes this binding for it. */
    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_airports_section, root, attachToRoot, null);
    }
}
