package app.home;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery.home.InformationItemViewHolder;
import app.divider.ItemAnimatorBase;

/**
 * Item animator that fades added items in and lets information items grow from a scaled-down size.
 */
public final class ItemAddAnimator extends ItemAnimatorBase {

    /**
     * Prepares an added item view and queues it for the add animation.
     *
     * @param holder The added ViewHolder.
     */
    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Any animation still running is ended before the start values are set, so they are not
        // overwritten.
        prepareForAnimation(holder);
        View itemView = holder.itemView;
        itemView.setAlpha(0.0F);
        if (holder instanceof InformationItemViewHolder) {
            // Only information items start at 85% size; the overshoot makes them grow slightly
            // past full size before settling.
            itemView.setScaleX(0.85F);
            itemView.setScaleY(0.85F);
            itemView.animate().setInterpolator(new OvershootInterpolator());
        }
        // The item is only queued here; the animation runs later, when the pending additions are
        // processed.
        pendingAdds.add(holder);
        return true;
    }
}
