/*
 * Finishes one side of a change animation started by PendingAnimationStarter: kind 0 tracks the
 * old holder's fade-out, and any other kind tracks the new holder's fade-in. When the animator
 * ends, the listener detaches itself and restores the view to full alpha and zero translation. It
 * then reports that holder finished, drops it from the owner's changeAnimations, and asks the
 * owner to dispatch the all-finished callback if every list is now empty.
 */
package app.divider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationEventListener extends AnimatorListenerAdapter {

    public final View view;

    /**
     * Carries both holders of the change; kind picks which one is reported and removed.
     */
    public final ChangeInfo info;

    public final ViewPropertyAnimator animator;

    public final ItemAnimatorBase owner;
    public final int kind;

    public AnimationEventListener(ItemAnimatorBase owner, ChangeInfo info, ViewPropertyAnimator animator, View view, int kind) {
        super();
        this.kind = kind;

        this.owner = owner;
        this.info = info;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                owner.getClass();
                break;
            default:
                owner.getClass();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // 0: the old holder faded out, otherwise the new holder faded in
        switch (kind) {
            case 0:
                // Detaching first keeps the view's reused property animator from calling this
                // listener again during a later animation.
                animator.setListener(null);
                view.setAlpha(1F);
                view.setTranslationX(0F);
                view.setTranslationY(0F);
                owner.dispatchAnimationFinished(info.oldHolder);
                owner.changeAnimations.remove(info.oldHolder);
                break;
            default:
                animator.setListener(null);
                view.setAlpha(1F);
                view.setTranslationX(0F);
                view.setTranslationY(0F);
                owner.dispatchAnimationFinished(info.newHolder);
                owner.changeAnimations.remove(info.newHolder);
        }

        owner.finishIfIdle();
    }
}
