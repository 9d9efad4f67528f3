/*
 * Listens to the ViewPropertyAnimator that moves one holder's view by dx and dy for
 * ItemAnimatorBase. A cancel puts each moved axis back at its layout position. The end, which also
 * follows a cancel, hands the holder back to the owner as finished. kind is stored but never read.
 */
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.divider.ItemAnimatorBase;

/** Listener of an item's move animation in ItemAnimatorBase. */
public final class i_2 extends AnimatorListenerAdapter {
    public final ItemAnimatorBase owner;
    public final RecyclerView.ViewHolder holder;
    public final int dx;
    public final View view;
    public final int dy;
    public final ViewPropertyAnimator animation;
    public final int kind;

    public i_2(ItemAnimatorBase owner, RecyclerView.ViewHolder holder, int dx, View view, int dy,
               ViewPropertyAnimator animation, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.dx = dx;
        this.view = view;
        this.dy = dy;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled move leaves the view where it belongs, not part way.
        if (dx != 0) {
            view.setTranslationX(0f);
        }
        if (dy != 0) {
            view.setTranslationY(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Cleared first because a view keeps reusing one ViewPropertyAnimator, so this listener
        // would otherwise also fire for that view's next animation.
        animation.setListener(null);
        // The holder is reported finished before it leaves moveAnimations, and finishIfIdle runs
        // last so that it sees the list without this holder.
        owner.dispatchAnimationFinished(holder);
        owner.moveAnimations.remove(holder);
        owner.finishIfIdle();
    }
}
