/*
 * Keeps one item list and takes the row count, view types and ids from its BaseItems. It creates
 * holders through the factory and binds each holder with its item. Every setItems reports a full
 * data-set change through the inner ChangeNotifier.
 */
package app.itemlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * A list of BaseItems: each item's type picks the holder that viewHolderFactory() makes from
 * (LayoutInflater, parent, viewType), and the holder binds the item.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Tells the list that its items changed. */
    public final ChangeNotifier observable = new ChangeNotifier();
    /**
     * Starts as an empty immutable list, so no rows show until setItems.
     */
    private List items = Collections.emptyList();

    public abstract Function3 viewHolderFactory();

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        // Stores the list reference as given, with no copy.
        this.items = items;
        // Reports the whole data set as changed, so every visible row rebinds.
        observable.notifyChanged();
    }

    /** The items keep their ids (BaseItem.getItemId) across changes. */
    public final void i() {
        // RecyclerView throws if this is called once an observer is registered, so it must be
        // called before the adapter is attached.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((BaseItem) getItems().get(position)).getItemType();
    }

    @Override
    public long getItemId(int position) {
        // The int id widens to long, and equal ids mark the same row across updates once stable
        // ids are on.
        return ((BaseItem) getItems().get(position)).getItemId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory gets an inflater from the parent's context, the parent and the view type. It
        // must return a ViewHolder that is also an ItemBinding, because onBindViewHolder casts to
        // that.
        return (RecyclerView.ViewHolder) viewHolderFactory().invoke(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemBinding) holder).bind((BaseItem) getItems().get(position));
    }

    /**
     * An inner class, so notifyChanged reaches the enclosing adapter.
     */
    public final class ChangeNotifier {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
