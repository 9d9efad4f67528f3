/*
 * Holds a dialog's close icon, call-to-action button and text input for callers to wire up. It
 * binds no values and has no inflate helper, so DialogBinding is built from a root view that is
 * already inflated.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractDialogBinding extends k_2 {
    public static final int NO_STATE = 0;

    public final ImageView close;
    public final Button cta;
    public final TextInputEditText destinationDescription;

    public AbstractDialogBinding(Object _bindingComponent, View _root, ImageView close, Button cta, TextInputEditText destinationDescription) {
        super(_bindingComponent, _root, 0
            );
        this.close = close;
        this.cta = cta;
        this.destinationDescription = destinationDescription;
    }

}
