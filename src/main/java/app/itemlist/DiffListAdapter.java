/*
 * Adapter whose item list is replaced through setItems. Each replacement is diffed against the
 * previous list with DiffCallback, and only the resulting inserts, removes, moves and changes are
 * announced. Rebinding uses payloads when getChangePayload supplies them.
 */
package app.itemlist;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class DiffListAdapter extends ItemListAdapter {
    public List items;

    /**
     * Subclasses override this to allow partial updates; this default asks for a full rebind.
     */
    public Object getChangePayload(BaseItem oldItem, BaseItem newItem) {
        return null;
    }

    /**
     * Starting from an empty list, the first setItems reports every entry as inserted.
     */
    public DiffListAdapter() {
        List listEmptyList = Collections.emptyList();
        wc.d_2.k(listEmptyList, "emptyList()");
        this.items = listEmptyList;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final void setItems(List newItems) {
        wc.d_2.m(newItems, "newItems");
        List oldItems = this.items;
        wc.d_2.m(oldItems, "oldItems");
        DiffCallback diffCallback = new DiffCallback(this, oldItems, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        // The new list must be stored before dispatching, because the notifications can trigger
        // rebinds that read getItems and must see the new entries.
        this.items = newItems;
        // Sends batched insert, remove, move and change notifications to this adapter.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemBinding itemBinding = (ItemBinding) holder;
        wc.d_2.m(payloads, "payloads");
        // Payloads are empty for a full bind, or when getChangePayload returned null. Otherwise
        // only the payloads are applied to the existing holder.
        if (payloads.isEmpty()) {
            onBindViewHolder(itemBinding, position);
        } else {
            itemBinding.bindPayloads(payloads);
        }
    }
}
