/*
 * Presenter for a loading placeholder row. Its bind casts the item to LoadingItem, so a wrong item
 * type fails with a ClassCastException, and it sets nothing on the view.
 */
package app.discovery.home;

import app.databinding.ShimmerBindingBase;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;
import app.recommendations.items.LoadingItem;

public final class HeaderItemViewHolder extends BasePresenter {
    public HeaderItemViewHolder(ShimmerBindingBase binding) {
        super(binding);
    }

    @Override
    public final void bind(BaseItem baseItem) {
        // Loading placeholders have no content to bind.
        LoadingItem loadingItem = (LoadingItem) baseItem;
    }


}
