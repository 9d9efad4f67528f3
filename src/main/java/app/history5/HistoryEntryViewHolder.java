/*
 * Binds a stored search's formatted title and details into the item layout. Row clicks are wired
 * to the subject once, at creation.
 */
package app.history5;

import app.airports.callbacks.ItemClickListener;
import app.databinding.HistoryItemBinding;
import app.history4.HistoryItem;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import com.dravarel.discovery.entity.history.HistoryData;
import io.reactivex.subjects.PublishSubject;

/** A stored search in the history list; a click reports the row's position. */
public final class HistoryEntryViewHolder extends BasePresenter {

    public HistoryEntryViewHolder(HistoryItemBinding binding, PublishSubject onItemSelected) {
        super(binding);
        // Set here rather than in bind, so a recycled holder keeps one listener instead of gaining
        // another on each bind.
        itemView.setOnClickListener(new ItemClickListener(this, onItemSelected, this, 10));
    }

    @Override
    public final void bind(BaseItem baseItem) {
        // Any HistoryItem binds here, while another item type throws ClassCastException.
        HistoryData data = ((HistoryItem) baseItem).getEntry();
        HistoryItemBinding binding = (HistoryItemBinding) this.binding;
        binding.title.setText(data.getFormattedTitle());
        binding.details.setText(data.getFormattedDetails());
    }
}
