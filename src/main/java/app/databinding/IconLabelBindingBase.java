/*
 * Abstract binding base with an icon and a label, used by MergedIconLabelBinding; DEFAULT_VALUE is
 * set to 0 and not read here.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBindingBase extends k_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconLabelBindingBase(Object bindingComponent, View view, ImageView icon, TextView label) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.label = label;
    }
}
