package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

/**
 * Base for a header row holding a title and a button.
 */
public abstract class HeaderBaseBinding extends k_2 {

    public static final int bindingIndex = 0;
    public final Button button;
    public final ConstraintLayout container;
    public final TextView title;

    public HeaderBaseBinding(final Object bindingComponent, final View view, final Button button, final ConstraintLayout container, final TextView title) {
        // No observable local fields; values are set only through the subclass.
        super(bindingComponent, view, 0);
        this.button = button;
        this.container = container;
        this.title = title;
    }
}
