/*
 * kind selects one of three runners for the batch list: moves, changes or additions. Each runner
 * adds every holder to the owner's matching running list before starting its animator and attaches
 * an end listener. It then clears the list and removes it from the owner's batch list, so the
 * holders pass from batched to running.
 */
package app.divider;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i_2;

import app.discovery.home.InformationItemViewHolder;
import app.home.ItemAddAnimator;
import app.home.ItemAnimatorListener;

import java.util.ArrayList;

/**
 * Runs one queued batch of item animations, either at once or after a delay. The batch list is
 * shared with the owner's batch list, so it stays counted by isRunning() until the run clears it.
 */
public final class PendingAnimationStarter implements Runnable {

    /**
     * The same list object that the owner holds in its batch list, not a copy.
     */
    public final ArrayList items;
    public final ItemAnimatorBase owner;
    public final int kind;

    public PendingAnimationStarter(ItemAnimatorBase owner, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        // 0: move batch, 1: change batch, anything else: addition batch
        switch (kind) {
            case 0:
                runMoveAnimations();
                break;

            case 1:
                runChangeAnimations();
                break;

            default:
                runAdditionAnimations();
        }
    }

    /**
     * Either holder of a change may already have been cleared by endChangeAnimation, so each side
     * is animated only when present.
     */
    private void runChangeAnimations() {
        for (final ChangeInfo change : (ArrayList<ChangeInfo>) items) {
            ItemAnimatorBase owner = this.owner;
            owner.getClass();

            final View oldView = change.oldHolder == null ? null : change.oldHolder.itemView;
            final View newView = change.newHolder == null ? null : change.newHolder.itemView;

            final ArrayList changeAnimations = owner.changeAnimations;

            if (oldView != null) {
                final ViewPropertyAnimator oldViewAnimation = oldView.animate().setDuration(owner.getChangeDuration());
                changeAnimations.add(change.oldHolder);
                // The old view slides by the full change distance while fading out; for example,
                // fromX 0 and toX 100 move it to translationX 100.
                oldViewAnimation.translationX(change.toX - change.fromX);
                oldViewAnimation.translationY(change.toY - change.fromY);
                oldViewAnimation.alpha(0F).setListener(new AnimationEventListener(owner, change, oldViewAnimation, oldView, 0)).start();
            }

            if (newView != null) {
                final ViewPropertyAnimator newViewAnimation = newView.animate();
                changeAnimations.add(change.newHolder);
                // The new view starts at the negative offset and zero alpha set by animateChange,
                // and returns to rest while fading in.
                newViewAnimation.translationX(0F).translationY(0F)
                        .setDuration(owner.getChangeDuration())
                        .alpha(1F)
                        .setListener(new AnimationEventListener(owner, change, newViewAnimation, newView, 1))
                        .start();
            }
        }

        items.clear();
        owner.changeBatches.remove(items);
    }

    private void runAdditionAnimations() {
        for (final RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) items) {
            // Addition batches require the owner to be an ItemAddAnimator; any other owner throws
            // ClassCastException here.
            final ItemAddAnimator addAnimator = (ItemAddAnimator) owner;
            final View view = holder.itemView;
            // Registering the holder before the start keeps isRunning() true for the whole fade.
            addAnimator.addAnimations.add(holder);

            // Information items also scale back to full size and use a fixed duration
            final boolean isInformationItem = holder instanceof InformationItemViewHolder;
            final long duration = isInformationItem ? 200L : addAnimator.getAddDuration();
            final ViewPropertyAnimator animation;

            if (isInformationItem) {
                animation = view.animate().scaleX(1F).scaleY(1F);
            } else {
                animation = view.animate();
            }

            animation.alpha(1F).setDuration(duration).setListener(new ItemAnimatorListener(addAnimator, holder, view, animation)).start();
        }

        items.clear();
        owner.additionsBatches.remove(items);
    }

    private void runMoveAnimations() {
        for (final MoveInfo move : (ArrayList<MoveInfo>) items) {
            final RecyclerView.ViewHolder holder = move.holder;
            final View view = holder.itemView;
            // The move info holds the original positions; animateMove already offset the view by
            // minus these deltas.
            final int dx = move.toX - move.fromX;
            final int dy = move.toY - move.fromY;

            // View.animate() returns the view's one property animator, so these axis targets and
            // the duration set below combine into a single start; an axis with zero delta keeps
            // its translation.
            if (dx != 0) {
                view.animate().translationX(0F);
            }

            if (dy != 0) {
                view.animate().translationY(0F);
            }

            final ViewPropertyAnimator animation = view.animate();
            owner.moveAnimations.add(holder);
            animation.setDuration(owner.getMoveDuration()).setListener(new i_2(owner, holder, dx, view, dy, animation, 1)).start();
        }

        // Because clearing happens after the loop, isRunning() already sees the holders in
        // moveAnimations when the batch disappears.
        items.clear();
        owner.moveBatches.remove(items);
    }
}
