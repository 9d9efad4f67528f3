/*
 * Binds country rows to one of two binding classes, which the constructor records as viewType 0 or
 * 1. Clicks go through ItemClickListener kinds 3 and 4, which emit the adapter position into the
 * given subject. bind always casts the item to CountryItem and passes it to bindCountry. There,
 * viewType 0 sets only the country name, while viewType 1 also sets the selected flag and calls f.
 */
package app.airports.callbacks;

import android.view.View;

import app.databinding.AbstractCountryItemBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CountryItemBinding2;
import app.databinding.CountryItemBindingImpl;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import listitems.CountryItem;

public final class CountryViewHolder extends BasePresenter {
    public final int viewType;

    /**
     * AbstractCountryItemBinding pairs viewType 1 with listener kind 4.
     */
    public CountryViewHolder(AbstractCountryItemBinding presenter, PublishSubject onCountrySelected) {
        super(presenter);

        this.viewType = 1;

        View itemView = this.itemView;
        itemView.setOnClickListener(new ItemClickListener(this, onCountrySelected, this, 4));
    }

    /**
     * CountryItemBinding2 pairs viewType 0 with listener kind 3. Both kinds cast the item back to
     * CountryViewHolder.
     */
    public CountryViewHolder(CountryItemBinding2 binding, PublishSubject onCountrySelected) {
        super(binding);

        this.viewType = 0;

        View itemView = this.itemView;
        itemView.setOnClickListener(new ItemClickListener(this, onCountrySelected, this, 3));
    }

    @Override
    public final void bind(BaseItem item) {
        // Both branches do the same thing; the real difference is made in bindCountry. A
        // non-country item throws ClassCastException here.
        switch (viewType) {
            case 0: {
                bindCountry((CountryItem) item);
                break;
            }
            default: {
                bindCountry((CountryItem) item);
                break;
            }
        }
    }

    public final void bindCountry(CountryItem countryItem) {
        switch (viewType) {
            // The name field sits on the implementation class and uses mask bit 1, followed by c
            // with 6.
            case 0: {
                String countryName = countryItem.name;
                CountryItemBindingImpl binding = (CountryItemBindingImpl) (CountryItemBinding2) this.binding;
                binding.countryName = countryName;
                synchronized (binding) {
                    binding.mDirtyFlags = 1L | binding.mDirtyFlags;
                }
                binding.c(6);
                binding.o();
                break;
            }
            // Name and selected use separate bits, 2 and 1, so both are pending together before f
            // runs.
            default: {
                String countryName = countryItem.name;
                CountryItemBinding binding2 = (CountryItemBinding) (AbstractCountryItemBinding) this.binding;
                binding2.mCountryName = countryName;
                synchronized (binding2) {
                    binding2.mDirtyFlags |= 2L;
                }
                binding2.c(6);
                binding2.o();
                boolean selected = countryItem.selected;
                CountryItemBinding selectedBinding = (CountryItemBinding) (AbstractCountryItemBinding) this.binding;
                selectedBinding.mSelected = selected;
                synchronized (selectedBinding) {
                    selectedBinding.mDirtyFlags = 1L | selectedBinding.mDirtyFlags;
                }
                selectedBinding.c(21);
                selectedBinding.o();
                ((AbstractCountryItemBinding) this.binding).f();
                break;
            }
        }
    }
}
