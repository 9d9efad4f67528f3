/*
 * Base type for the empty-state layout. It holds no views or values and passes 0 to the
 * superclass.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends k_2 {

    public EmptyStateBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
