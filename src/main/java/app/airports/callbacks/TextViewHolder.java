/*
 * Binds a section header row. It resolves the item's title resource to a string through the view's
 * context, stores it in the binding's text field with mask bit 1, then calls c with 22, followed
 * by o and f. No click listener is installed for these rows.
 */
package app.airports.callbacks;

import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBindingImpl;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;

import listitems.SectionItem;

public final class TextViewHolder extends BasePresenter {
    public SectionItem item;

    public TextViewHolder(TitleTextBinding presenter) {
        super(presenter);
    }

    @Override
    public final void bind(BaseItem item) {
        SectionItem sectionItem = (SectionItem) item;
        // Kept as the last bound section item.
        this.item = sectionItem;

        TitleTextBinding titleBinding = (TitleTextBinding) this.binding;
        // titleRes must name an existing string resource; otherwise getString throws
        // Resources.NotFoundException.
        String text = getContext().getString(sectionItem.titleRes);
        TitleTextBindingImpl binding = (TitleTextBindingImpl) titleBinding;
        binding.text = text;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.c(22);
        binding.o();
        ((TitleTextBinding) this.binding).f();
    }
}
