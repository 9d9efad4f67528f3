/*
 * View binding that holds a constraint layout root and two image views, and getRoot returns the
 * layout. No inflation or lookup happens here, so the caller supplies all three views already
 * found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualIconRootBinding implements ViewBinding {
    public final ImageView firstIcon;
    public final ConstraintLayout root;
    public final ImageView secondIcon;

    public DualIconRootBinding(ConstraintLayout root, ImageView firstIcon, ImageView secondIcon) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
