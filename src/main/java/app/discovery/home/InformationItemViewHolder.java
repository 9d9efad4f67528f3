/*
 * Binds an information card with an image, two text fields and a close listener on the leading
 * icon, then flushes pending data-binding work.
 */
package app.discovery.home;

import android.view.View;

import androidx.appcompat.widget.CloseClickListener;

import app.databinding.CardItemBindingBase;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import app.recommendations.items.InformationItem;

import io.reactivex.subjects.PublishSubject;

public final class InformationItemViewHolder extends BasePresenter {
    public final PublishSubject onItemSelected;

    public InformationItemViewHolder(CardItemBindingBase binding, PublishSubject onItemSelected) {
        super(binding);
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void bind(BaseItem baseItem) {
        InformationItem informationItem = (InformationItem) baseItem;
        CardItemBindingBase binding = (CardItemBindingBase) this.binding;

        binding.trailingIcon.setImageResource(informationItem.image);
        binding.subtitle.setText(informationItem.title);
        binding.title.setText(informationItem.subtitle);
        View view = binding.leadingIcon;
        view.setOnClickListener(new CloseClickListener(this, this));

        // Applies the binding changes now rather than on the next frame, so the card has its
        // content before it is measured.
        binding.executePendingBindings();
    }
}
