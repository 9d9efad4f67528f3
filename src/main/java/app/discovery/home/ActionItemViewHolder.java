/*
 * Binds a header row of the home list, setting its title from a string resource and showing an
 * optional action button. Full binds and payload rebinds both go through bindItem, so a partial
 * update redraws the whole row from the newest item.
 */
package app.discovery.home;

import android.view.View;
import android.widget.Button;

import app.airports.callbacks.ItemClickListener;
import app.chart.DiffChange;
import app.databinding.HeaderBaseBinding;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import app.recommendations.items.ButtonAction;
import app.recommendations.items.HeaderItem;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public final class ActionItemViewHolder extends BasePresenter {
    public final PublishSubject onItemSelected;

    public ActionItemViewHolder(HeaderBaseBinding binding, PublishSubject onItemSelected) {
        super(binding);

        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void bind(BaseItem item) {
        bindItem((HeaderItem) item );
    }

    @Override
    public final void bindPayloads(List payloads) {
        // Each payload is a diff change, and binding every newItem in order leaves the row showing
        // the last one.
        for(DiffChange payload : (List<DiffChange>) payloads){
                bindItem((HeaderItem) payload.newItem);
        }
    }

    public final void bindItem(HeaderItem headerItem) {
        HeaderBaseBinding binding = (HeaderBaseBinding) this.binding;
        binding.title.setText(getContext().getString(headerItem.title));

        Button button = binding.button;
        final ButtonAction buttonAction = headerItem.buttonAction;
        button.setText(buttonAction == null ? null : button.getContext().getString(buttonAction.buttonText));
        // With no button action the button is set to GONE, so it takes no space, and its text is
        // cleared to null.
        button.setVisibility(buttonAction == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new ItemClickListener(this, headerItem, this, 8));

        // Applies the binding changes now rather than on the next frame, so the row has its
        // content before it is measured.
        binding.executePendingBindings();
    }
}
