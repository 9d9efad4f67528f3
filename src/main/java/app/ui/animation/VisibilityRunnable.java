/*
 * Sets a view's visibility when run: mode 1 makes it GONE, and mode 0 or any other value makes it
 * VISIBLE.
 */
package app.ui.animation;

import android.view.View;

import wc.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final View view;

    public VisibilityRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        // The default branch also covers negative and unlisted modes, so only exactly 1 hides the
        // view.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$this_animateShowForce");
                view.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "$this_animateHide");
                view.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "$this_animateShow");
                view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
