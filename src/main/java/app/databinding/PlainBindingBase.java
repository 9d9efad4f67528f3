/*
 * Abstract binding base with no view fields, used by SingleViewBinding; it only passes the binding
 * component and root view on.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends k_2 {
    public PlainBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
