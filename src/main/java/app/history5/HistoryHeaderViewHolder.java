/*
 * Shows a header's section label. bind passes the string-resource id to setText, which resolves it
 * to text.
 */
package app.history5;

import app.databinding.SingleTextBinding;
import app.history4.HistoryHeader;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;

/** A section title in the history list: the name of its date section. */
public final class HistoryHeaderViewHolder extends BasePresenter {

    /**
     * The binding must be a SingleTextBinding, because bind casts it back.
     */
    public HistoryHeaderViewHolder(SingleTextBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(BaseItem item) {
        ((SingleTextBinding) this.binding).textView.setText(((HistoryHeader) item).getSection().getLabel());
    }
}
