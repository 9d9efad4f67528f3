/*
 * Abstract binding base holding a frame layout and a button, plus enabled and text values that
 * concrete subclasses must accept through the two abstract setters.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBindingBase extends k_2 {
    public final Button button;
    /**
     * Neither field is written here; both keep the Java defaults, false and null, unless subclass
     * code assigns them.
     */
    public boolean enabled;
    public final FrameLayout frame;
    public String text;

    public ActionButtonBindingBase(Object bindingComponent, View view, FrameLayout frame, Button button) {
        super(bindingComponent, view, 0);
        this.frame = frame;
        this.button = button;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(String text);
}
