/*
 * Base for bindings whose layout root is a ConstraintLayout, kept as rootLayout;
 * FirebaseSettingsBinding passes slot 0 here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

public abstract class RootConstraintBinding extends k_2 {
    public final ConstraintLayout rootLayout;

    public RootConstraintBinding(Object obj, View view, ConstraintLayout mconstraintlayout) {
        super(obj, view, 0);
        this.rootLayout = mconstraintlayout;
    }
}
