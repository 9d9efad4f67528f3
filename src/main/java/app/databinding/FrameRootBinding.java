package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding whose root is a single frame layout.
 */
public final class FrameRootBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameRootBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
