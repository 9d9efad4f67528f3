/*
 * Plays RecyclerView item removals, moves, changes and additions in phases. The animate methods
 * set each view's start offset or alpha and record an entry in a pending list.
 * runPendingAnimations fades removals out at once, then copies each other pending list into a
 * batch that a PendingAnimationStarter runs either immediately or after a delay posted on a view.
 * End listeners take holders off the running lists and call finishIfIdle, while endAnimation and
 * endAnimations jump one holder, or all queued and running work, to its final state and report it
 * finished.
 */
package app.divider;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ItemAnimatorListener;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pending lists hold work queued until i() runs. Batch lists hold copies waiting for a delayed
 * start. Animation lists hold holders whose animators are running. isRunning() reports busy while any of
 * the eleven lists is non-empty.
 */
public abstract class ItemAnimatorBase extends SimpleItemAnimator {

    /**
     * Created lazily by prepareForAnimation and, being static, shared by every instance.
     */
    public static TimeInterpolator interpolator;
    /**
     * pendingRemovals and pendingAdds hold ViewHolders, pendingMoves holds MoveInfo entries and
     * pendingChanges holds ChangeInfo entries queued by the animate calls.
     */
    public final ArrayList pendingRemovals = new ArrayList<>();
    public final ArrayList pendingAdds = new ArrayList<>();
    public final ArrayList pendingMoves = new ArrayList<>();
    public final ArrayList pendingChanges = new ArrayList<>();
    /**
     * Each batch list holds whole ArrayLists copied from a pending list by runPendingAnimations;
     * PendingAnimationStarter clears its list and removes it once those animators have started.
     */
    public final ArrayList additionsBatches = new ArrayList<>();
    public final ArrayList moveBatches = new ArrayList<>();
    public final ArrayList changeBatches = new ArrayList<>();
    /**
     * The running lists hold ViewHolders whose animators have started; end listeners remove them
     * and then call finishIfIdle.
     */
    public final ArrayList addAnimations = new ArrayList<>();
    public final ArrayList moveAnimations = new ArrayList<>();
    public final ArrayList removeAnimations = new ArrayList<>();
    public final ArrayList changeAnimations = new ArrayList<>();

    /**
     * Walks from the end because cancelling can fire end listeners that remove the holder from
     * this same list, as AnimationEventListener does for changeAnimations; a forward walk would
     * skip entries as indices shift.
     */
    public final void cancelAnimations(ArrayList animations) {
        for (int i = animations.size() - 1; i >= 0; i--) {
            ((RecyclerView.ViewHolder) animations.get(i)).itemView.animate().cancel();
        }
    }

    /**
     * Listeners and endAnimation call this after removing a holder, so the all-finished callback
     * fires only when isRunning() finds all eleven lists empty.
     */
    public final void finishIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * An entry is dropped only after both of its holders are cleared; ending just the old holder
     * leaves the info in place, still waiting for its new holder.
     */
    public final void removeChangeInfos(RecyclerView.ViewHolder item, ArrayList<ChangeInfo> changes) {
        for (int i = changes.size() - 1; i >= 0; i--) {
            final ChangeInfo info = (ChangeInfo) changes.get(i);

            if (endChangeAnimation(info, item) && info.oldHolder == null && info.newHolder == null) {
                changes.remove(info);
            }
        }
    }

    /**
     * Matches the new holder first, then the old, and clearing the matched side marks it done. A
     * holder matching neither side returns false and leaves its view untouched. On a match, the
     * view is reset to full alpha and zero translation before the finish is reported.
     */
    public final boolean endChangeAnimation(ChangeInfo info, RecyclerView.ViewHolder item) {
        if (info.newHolder == item) {
            info.newHolder = null;
        } else {
            if (info.oldHolder != item) {
                return false;
            }

            info.oldHolder = null;
        }

        item.itemView.setAlpha(1F);
        final View view = item.itemView;
        view.setTranslationX(0F);
        view.setTranslationY(0F);
        dispatchAnimationFinished(item);
        return true;
    }

    /**
     * Any earlier work on the holder is ended before new start values are set, so a stale animator
     * or queued entry cannot override them.
     */
    public final void prepareForAnimation(RecyclerView.ViewHolder holder) {
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }

        holder.itemView.animate().setInterpolator(interpolator);
        endAnimation(holder);
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List payloads) {
        // A non-empty payload list lets RecyclerView reuse the same holder, so animateChange then
        // receives oldHolder == newHolder and queues a plain move.
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder);
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder item) {
        final View view = item.itemView;
        // Cancelling first lets a running animator's end listener clean up its own list entry
        // before the sweeps below run.
        view.animate().cancel();

        final int moveCount = this.pendingMoves.size();

        // Every sweep walks backwards so that removals by index keep the unvisited indices valid.
        for (int i = moveCount - 1; i >= 0; i--) {
            final MoveInfo moveInfo = (MoveInfo) this.pendingMoves.get(i);

            if (moveInfo.holder == item) {
                view.setTranslationY(0F);
                view.setTranslationX(0F);
                dispatchAnimationFinished(item);
                this.pendingMoves.remove(i);
            }
        }

        removeChangeInfos(item, pendingChanges);

        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1F);
            dispatchAnimationFinished(item);
        }

        if (this.pendingAdds.remove(item)) {
            view.setAlpha(1F);
            dispatchAnimationFinished(item);
        }

        // An emptied batch is dropped so isRunning() stops counting it.
        final int changeCount = this.changeBatches.size();

        for (int i = changeCount - 1; i >= 0; i--) {
            final ArrayList<ChangeInfo> changes = (ArrayList) this.changeBatches.get(i);
            removeChangeInfos(item, changes);

            if (changes.isEmpty()) {
                this.changeBatches.remove(i);
            }
        }

        final int moveBatchesCount = this.moveBatches.size();

        for (int i = moveBatchesCount - 1; i >= 0; i--) {
            final ArrayList moveInfos = (ArrayList) this.moveBatches.get(i);

            for (int j = moveInfos.size() - 1; j >= 0; j--) {
                final MoveInfo moveInfo = (MoveInfo) moveInfos.get(j);

                if (moveInfo.holder == item) {
                    view.setTranslationY(0F);
                    view.setTranslationX(0F);
                    dispatchAnimationFinished(item);
                    moveInfos.remove(j);

                    if (moveInfos.isEmpty()) {
                        this.moveBatches.remove(i);
                    }

                    // Only the first matching entry in each move batch is ended.
                    break;
                }
            }
        }

        int addBatchesCount = this.additionsBatches.size();

        for (int i = addBatchesCount - 1; i >= 0; i--) {
            final ArrayList batches = (ArrayList) this.additionsBatches.get(i);

            if (batches.remove(item)) {
                view.setAlpha(1F);
                dispatchAnimationFinished(item);

                if (batches.isEmpty()) {
                    this.additionsBatches.remove(i);
                }
            }
        }

        // Removing from the running lists does no harm when a listener already did so, because
        // ArrayList.remove then simply returns false.
        this.removeAnimations.remove(item);
        this.addAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        finishIfIdle();
    }

    @Override
    public final void endAnimations() {
        // Pending entries are flushed first: each view jumps to its final state, moves to zero
        // translation and additions to full alpha, and each holder is reported finished.
        int count = this.pendingMoves.size();

        while (--count >= 0) {
            final MoveInfo m = (MoveInfo) this.pendingMoves.get(count);
            final View view = m.holder.itemView;
            view.setTranslationY(0F);
            view.setTranslationX(0F);
            dispatchAnimationFinished(m.holder);
            this.pendingMoves.remove(count);
        }

        count = this.pendingRemovals.size();

        while (--count >= 0) {
            dispatchAnimationFinished((RecyclerView.ViewHolder) this.pendingRemovals.get(count));
            this.pendingRemovals.remove(count);
        }

        count = this.pendingAdds.size();

        while (--count >= 0) {
            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.pendingAdds.get(count);
            holder.itemView.setAlpha(1F);
            dispatchAnimationFinished(holder);
            this.pendingAdds.remove(count);
        }

        count = this.pendingChanges.size();

        while (--count >= 0) {
            final ChangeInfo it = (ChangeInfo) this.pendingChanges.get(count);

            if (it.oldHolder != null) {
                endChangeAnimation(it, it.oldHolder);
            }

            if (it.newHolder != null) {
                endChangeAnimation(it, it.newHolder);
            }
        }

        // endChangeAnimation only clears the holder fields, so the list itself is emptied here.
        this.pendingChanges.clear();

        // When nothing remains in the batches or running lists, this returns without dispatching
        // the all-finished callback itself.
        if (!isRunning()) {
            return;
        }

        // Batched moves and additions are flushed in the same way, and each list is removed from
        // its batch list once it empties.
        count = this.moveBatches.size();

        while (--count >= 0) {
            final ArrayList moves = (ArrayList) this.moveBatches.get(count);
            int j = moves.size();

            while (--j >= 0) {
                final MoveInfo m = (MoveInfo) moves.get(j);
                final View view = m.holder.itemView;
                view.setTranslationY(0F);
                view.setTranslationX(0F);
                dispatchAnimationFinished(m.holder);
                moves.remove(j);

                if (moves.isEmpty()) {
                    this.moveBatches.remove(moves);
                }
            }
        }

        count = this.additionsBatches.size();

        while (--count >= 0) {
            final ArrayList additions = (ArrayList) this.additionsBatches.get(count);
            int j = additions.size();

            while (--j >= 0) {
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) additions.get(j);
                holder.itemView.setAlpha(1F);
                dispatchAnimationFinished(holder);
                additions.remove(j);

                if (additions.isEmpty()) {
                    this.additionsBatches.remove(additions);
                }
            }
        }

        count = this.changeBatches.size();

        while (--count >= 0) {
            final ArrayList changes = (ArrayList) this.changeBatches.get(count);
            int j = changes.size();

            while (--j >= 0) {
                final ChangeInfo changeInfo = (ChangeInfo) changes.get(j);

                if (changeInfo.oldHolder != null) {
                    endChangeAnimation(changeInfo, changeInfo.oldHolder);
                }

                if (changeInfo.newHolder != null) {
                    endChangeAnimation(changeInfo, changeInfo.newHolder);
                }

                if (changes.isEmpty()) {
                    this.changeBatches.remove(changes);
                }
            }
        }

        // Running animators are cancelled last, and the all-finished callback is then dispatched
        // without checking isRunning().
        cancelAnimations(this.removeAnimations);
        cancelAnimations(this.moveAnimations);
        cancelAnimations(this.addAnimations);
        cancelAnimations(this.changeAnimations);
        dispatchAnimationsFinished();
    }

    @Override
    public final boolean isRunning() {
        return !this.pendingAdds.isEmpty() ||
                !this.pendingChanges.isEmpty() ||
                !this.pendingMoves.isEmpty() ||
                !this.pendingRemovals.isEmpty() ||
                !this.moveAnimations.isEmpty() ||
                !this.addAnimations.isEmpty() ||
                !this.removeAnimations.isEmpty() ||
                !this.changeAnimations.isEmpty() ||
                !this.moveBatches.isEmpty() ||
                !this.additionsBatches.isEmpty() ||
                !this.changeBatches.isEmpty();
    }

    @Override
    public final void runPendingAnimations() {
        // The flags are read before any list is cleared because they decide the delays below.
        final boolean removalsPending = !this.pendingRemovals.isEmpty();
        final boolean movesPending = !this.pendingMoves.isEmpty();
        final boolean changesPending = !this.pendingChanges.isEmpty();
        final boolean additionsPending = !this.pendingAdds.isEmpty();

        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return;
        }

        // Removals are tracked in removeAnimations and fade to zero alpha at once.
        for (final Iterator i = this.pendingRemovals.iterator(); i.hasNext(); ) {
            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) i.next();

            final View view = holder.itemView;
            ViewPropertyAnimator animator = view.animate();
            this.removeAnimations.add(holder);
            animator.setDuration(this.getRemoveDuration()).alpha(0F).setListener(new ItemAnimatorListener(this, holder, animator, view)).start();
        }

        this.pendingRemovals.clear();

        PendingAnimationStarter starter;

        if (movesPending) {
            // The pending list is copied into a new batch and then cleared, so animate calls made
            // before the batch runs fill a fresh pending list.
            final ArrayList moves = new ArrayList<>();
            moves.addAll(this.pendingMoves);
            this.moveBatches.add(moves);
            this.pendingMoves.clear();
            starter = new PendingAnimationStarter(this, moves, 0);

            long delay;
            // When removals are present, moves wait one remove duration, posted on the first moved
            // view; otherwise they start now.
            if (removalsPending) {
                final RecyclerView.ViewHolder first = ((MoveInfo) moves.get(0)).holder;
                delay = this.getRemoveDuration();
                ViewCompat.postOnAnimationDelayed(first.itemView, starter, delay);
            } else {
                starter.run();
            }
        }

        if (changesPending) {
            final ArrayList changes = new ArrayList<>();
            changes.addAll(this.pendingChanges);
            this.changeBatches.add(changes);
            this.pendingChanges.clear();
            starter = new PendingAnimationStarter(this, changes, 1);

            if (removalsPending) {
                // The delayed start is posted on the first change's old view.
                final RecyclerView.ViewHolder holder = ((ChangeInfo) changes.get(0)).oldHolder;
                final View view = holder.itemView;
                final long delay = this.getRemoveDuration();
                ViewCompat.postOnAnimationDelayed(view, starter, delay);
            } else {
                starter.run();
            }
        }

        if (additionsPending) {
            final ArrayList additions = new ArrayList<>();
            additions.addAll(this.pendingAdds);
            this.additionsBatches.add(additions);
            this.pendingAdds.clear();
            starter = new PendingAnimationStarter(this, additions, 2);

            long delay;
            if (!removalsPending && !movesPending && !changesPending) {
                starter.run();
            } else {
                // Additions start after removals and the longer of the move and change animations
                delay = !removalsPending ? 0L : this.getRemoveDuration();
                long moveDelay = !movesPending ? 0L : this.getMoveDuration();
                long changeDelay = !changesPending ? 0L : this.getChangeDuration();
                long maxMoveOrChange = Math.max(moveDelay, changeDelay);
                // Example: with all three kinds pending and durations of 100 ms remove, 200 ms
                // move and 250 ms change, the delay is 100 + max(200, 250) = 350 ms; with only
                // moves pending it is 0 + 200 = 200 ms.
                delay += maxMoveOrChange;
                final RecyclerView.ViewHolder first = (RecyclerView.ViewHolder) additions.get(0);
                final View view = first.itemView;
                ViewCompat.postOnAnimationDelayed(view, starter, delay);
            }
        }
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // A reused holder (see canReuseUpdatedViewHolder) cannot cross-fade with itself, so the
        // change becomes a move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }

        final View oldView = oldHolder.itemView;
        // The old view's current state is saved because prepareForAnimation ends any prior work,
        // which may reset translation and alpha; the values are put back afterwards.
        float prevTranslationX = oldView.getTranslationX();
        float prevTranslationY = oldView.getTranslationY();
        float prevAlpha = oldView.getAlpha();
        prepareForAnimation(oldHolder);
        // Example: fromX 0, toX 100 and a current translationX of 10 give deltaX 90, so the new
        // view starts at translationX -90, fully transparent, and later animates to 0.
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        oldView.setTranslationX(prevTranslationX);
        oldView.setTranslationY(prevTranslationY);
        oldView.setAlpha(prevAlpha);
        prepareForAnimation(newHolder);
        View newView = newHolder.itemView;
        newView.setTranslationX(-deltaX);
        newView.setTranslationY(-deltaY);
        newView.setAlpha(0F);
        // Returning true tells RecyclerView that runPendingAnimations must be called to play the
        // queued change.
        this.pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        // Adding the current translation makes the move start from where the view is drawn now.
        // Example: fromX 0, translationX 20 and toX 100 give fromX 20, deltaX 80 and a starting
        // translationX of -80.
        fromX += (int) view.getTranslationX();
        fromY += (int) holder.itemView.getTranslationY();
        prepareForAnimation(holder);
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;

        // A zero distance leaves nothing to animate: the holder is reported finished, and false
        // tells RecyclerView that no run is needed.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }

        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }

        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }

        this.pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        // The removal fade starts only in runPendingAnimations; until then the holder sits in
        // pendingRemovals.
        prepareForAnimation(holder);
        this.pendingRemovals.add(holder);
        return true;
    }
}
