/*
 * Tells DiffUtil how the adapter's old and new item lists relate. Both lists are raw, and each
 * element is cast to BaseItem, so an element of any other type throws ClassCastException. An item
 * is identified by its id and compared by content. Any partial-update payload comes from the
 * adapter's getChangePayload.
 */
package app.itemlist;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {
    public final DiffListAdapter adapter;
    public final List newItems;
    public final List oldItems;

    public DiffCallback(DiffListAdapter adapter, List oldItems, List newItems) {
        wc.d_2.m(newItems, "newItems");
        this.adapter = adapter;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    /**
     * Entries with the same getItemId count as the same entry, even if their contents differ. For
     * example, old [id 1, id 2] and new [id 2, id 3] keep entry 2, remove 1 and insert 3.
     */
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        BaseItem oldItem = (BaseItem) this.oldItems.get(oldPosition);
        wc.d_2.m(oldItem, "<this>");
        BaseItem newItem = (BaseItem) this.newItems.get(newPosition);
        wc.d_2.m(newItem, "<this>");
        this.adapter.getClass();
        return oldItem.getItemId() == newItem.getItemId();
    }

    /**
     * DiffUtil calls this only for pairs already judged the same item; false marks the position as
     * changed.
     */
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        BaseItem oldItem = (BaseItem) this.oldItems.get(oldPosition);
        wc.d_2.m(oldItem, "<this>");
        BaseItem newItem = (BaseItem) this.newItems.get(newPosition);
        wc.d_2.m(newItem, "<this>");
        this.adapter.getClass();
        return wc.d_2.d(oldItem, newItem);
    }

    /**
     * A null result gives DiffUtil no payload, so the change leads to a full rebind.
     */
    public final Object getChangePayload(int oldPosition, int newPosition) {
        BaseItem oldItem = (BaseItem) this.oldItems.get(oldPosition);
        wc.d_2.m(oldItem, "<this>");
        BaseItem newItem = (BaseItem) this.newItems.get(newPosition);
        wc.d_2.m(newItem, "<this>");
        return this.adapter.getChangePayload(oldItem, newItem);
    }
}
