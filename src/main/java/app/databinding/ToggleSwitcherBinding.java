/*
 * Declares the counter binding for view_number_picker: a root, back and forward image buttons, a
 * label switcher, and the count, minCount and maxCount that NavigationArrowsBinding turns into
 * arrow visibility and label text. The ints default to zero until assigned.
 */
package app.databinding;

import com.dravarel.discovery.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleSwitcherBinding extends k_2 {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageButton backButton;
    public int count;
    public final ImageButton forwardButton;
    public final TextSwitcher labelSwitcher;
    public int maxCount;
    public int minCount;
    public final ConstraintLayout root;

    /**
     * The first ImageButton becomes backButton and the second forwardButton.
     */
    public ToggleSwitcherBinding(Object component, View view, ConstraintLayout root, ImageButton imageButton, ImageButton imageButton2, TextSwitcher textSwitcher) {
        super(component, view, 0);
        this.root = root;
        this.backButton = imageButton;
        this.forwardButton = imageButton2;
        this.labelSwitcher = textSwitcher;
    }

    /** Inflates view_number_picker through DataBindingUtil's mapper, which makes this binding for it. */
    public static ToggleSwitcherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_number_picker, root, attachToRoot, null);
    }
}
