/*
 * Abstract holder for the history section header. It keeps one TextView and has a static inflate
 * for item_history_header, but declares no bound variable, so subclasses have nothing of their own
 * to push into the view.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends androidx.databinding.k_2 {

    public static final int NONE;
    public final TextView textView;

    static {
        NONE = 0;
    }

    public SingleTextBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    /** Inflates item_history_header through DataBindingUtil's mapper, which makes this binding for it. */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_history_header, root, attachToRoot, null);
    }
}
