/*
 * Binds a history row with the formatted title and details from the item's history data, an icon
 * chosen by alert state, and a click listener on the whole row.
 */
package app.discovery.home;

import app.airports.callbacks.ItemClickListener;
import app.databinding.HistoryItemBinding;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import app.recommendations.items.HistoryHomeItem;

import com.dravarel.discovery.R;

import io.reactivex.subjects.PublishSubject;

public final class HistoryItemViewHolder extends BasePresenter {
    public final PublishSubject onItemSelected;

    public HistoryItemViewHolder(HistoryItemBinding binding, PublishSubject onItemSelected) {
        super(binding);

        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void bind(BaseItem baseItem) {
        HistoryHomeItem item = (HistoryHomeItem) baseItem;
        HistoryItemBinding binding = (HistoryItemBinding) this.binding;
        binding.title.setText(item.historyData.getFormattedTitle());
        binding.details.setText(item.historyData.getFormattedDetails());
        // The notification icon appears only when the entry is a price alert and price alerts are
        // enabled. For example, a price alert with alerts disabled still shows the plain history
        // icon.
        int resId = item.historyData.isPriceAlert() && item.isPriceAlertsEnabled ?
                R.drawable.baseline_circle_notifications_24 :
                R.drawable.ic_history_item;
        binding.icon.setImageResource(resId);
        itemView.setOnClickListener(new ItemClickListener(this, this, item, 9));
    }
}
