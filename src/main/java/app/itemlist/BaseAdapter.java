/*
 * Renames DiffListAdapter's hooks. Its final overrides forward viewHolderFactory,
 * getChangePayload, onViewRecycled and onViewDetachedFromWindow to effectFactory, diffItems and
 * the two holder hooks that subclasses override.
 */
package app.itemlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * A DiffListAdapter whose hooks carry the item adapters' own names: effectFactory makes the view
 * holders, bindItem binds one, diffItems gives the change payload, and the recycle and detach hooks
 * see each holder.
 */
public abstract class BaseAdapter extends DiffListAdapter {

    public abstract Function3 effectFactory();

    /**
     * Binds the item at position, which must be a BaseItem, through the holder's own bind.
     */
    public void bindItem(ItemBinding holder, int position) {
        holder.bind((BaseItem) getItems().get(position));
    }

    /**
     * By default no payload is given for any pair of items.
     */
    public Object diffItems(BaseItem oldItem, BaseItem newItem) {
        return null;
    }

    public void onViewRecycled(ItemBinding holder) {
    }

    public void onViewDetached(RecyclerView.ViewHolder holder) {
    }

    /**
     * submitItems and updateItems both replace the whole list through setItems.
     */
    public final void submitItems(List items) {
        setItems(items);
    }

    public final void updateItems(List items) {
        setItems(items);
    }

    public final int size() {
        return getItems().size();
    }

    @Override
    public final Function3 viewHolderFactory() {
        return effectFactory();
    }

    @Override
    public final Object getChangePayload(BaseItem oldItem, BaseItem newItem) {
        return diffItems(oldItem, newItem);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A holder that is not an ItemBinding throws ClassCastException here.
        onViewRecycled((ItemBinding) holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onViewDetached(holder);
    }
}
