/*
 * Listener for one item's add or remove animation. Its kind comes from the constructor used, and
 * the two constructors differ only in the order of view and animator. When an animation ends,
 * either kind clears itself from the ViewPropertyAnimator, reports the holder finished, drops it
 * from the running list and calls finishIfIdle. On cancel, the add kind restores full alpha, and
 * scale 1 for information items, undoing what ItemAddAnimator set; the remove kind does nothing
 * more. The end callback still follows a cancel.
 */
package app.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery.home.InformationItemViewHolder;
import app.divider.ItemAnimatorBase;

/**
 * Listener for the add (kind 0) and remove (kind 1) animations of an item animator.
 */
public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ItemAnimatorBase itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;

    /**
     * Add-kind constructor, typed to ItemAddAnimator so that onAnimationEnd can cast back to it.
     */
    public ItemAnimatorListener(ItemAddAnimator addAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewAnimator) {
        kind = 0;
        itemAnimator = addAnimator;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Remove-kind constructor; it accepts any ItemAnimatorBase.
     */
    public ItemAnimatorListener(ItemAnimatorBase itemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
        kind = 1;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                {
                    view.setAlpha(1.0F);
                    if (holder instanceof InformationItemViewHolder) {
                        view.setScaleX(1.0F);
                        view.setScaleY(1.0F);
                    }
                    return;
                }
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                {
                    // A view's ViewPropertyAnimator is reused, so clearing the listener keeps this
                    // one from firing for that view's later animations.
                    viewAnimator.setListener(null);
                    ItemAddAnimator addAnimator = (ItemAddAnimator) itemAnimator;
                    addAnimator.dispatchAnimationFinished(holder);
                    addAnimator.addAnimations.remove(holder);
                    addAnimator.finishIfIdle();
                    return;
                }
            default:
                {
                    viewAnimator.setListener(null);
                    // A removed view is reset to full alpha, so a recycled holder does not come
                    // back faded.
                    view.setAlpha(1.0F);
                    itemAnimator.dispatchAnimationFinished(holder);
                    itemAnimator.removeAnimations.remove(holder);
                    itemAnimator.finishIfIdle();
                    return;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing is dispatched when an animation starts.
    }
}
