/*
 * Click listener for the close button of the information card. While the holder is still bound to
 * an adapter position, it pushes a ThrottledEvent into the target holder's onItemSelected stream.
 */
package androidx.appcompat.widget;

import android.view.View;

import app.discovery.home.InformationItemViewHolder;
import app.discovery.home.ThrottledEvent;

/** The close button of the information card: reports the dismissal to the card's subscriber. */
public final class CloseClickListener implements View.OnClickListener {
    public final InformationItemViewHolder holder;
    public final InformationItemViewHolder target;

    public CloseClickListener(InformationItemViewHolder holder, InformationItemViewHolder target) {
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // A holder no longer bound to an adapter position ignores the click.
        if (holder.getBindingAdapterPosition() != -1) {
            // The event carries no data, so the subscriber learns only that a close happened, not
            // which card was closed.
            target.onItemSelected.onNext(ThrottledEvent.INSTANCE);
        }
    }
}
