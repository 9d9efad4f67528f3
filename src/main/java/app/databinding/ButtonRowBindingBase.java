/*
 * Abstract binding base exposing three views of a button row layout: the primary button, the close
 * image button and the root constraint layout. It adds no state or behavior beyond storing them,
 * and NoAppBinding fills it from its mapped slots.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBindingBase extends k_2 {
    public final ImageButton closeButton;
    public final Button primaryButton;
    public final ConstraintLayout rootLayout;

    public ButtonRowBindingBase(Object bindingComponent, View view, Button primaryButton, ImageButton closeButton, ConstraintLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
    }
}
