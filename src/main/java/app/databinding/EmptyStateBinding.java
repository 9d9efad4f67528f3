package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables or bound expressions; it exists to be included by other screens.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {

    public EmptyStateBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
