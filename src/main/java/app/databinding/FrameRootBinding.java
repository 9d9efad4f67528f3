/*
 * View binding for the activity_home layout, whose root is a frame layout; inflate builds it and
 * getRoot returns that frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dravarel.discovery.R;

public final class FrameRootBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameRootBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /** The main activity's layout, activity_home. */
    public static FrameRootBinding inflate(LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the frame comes back detached and the
        // caller must add it, for example as the content view.
        return new FrameRootBinding((FrameLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
