/*
 * Shows or hides a view around an animation: mode 0 sets it GONE when the animation ends, and any
 * other mode makes it VISIBLE when the animation starts.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final View view;

    public VisibilityAnimatorListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.view.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                this.view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
