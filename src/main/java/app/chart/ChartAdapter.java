/*
 * RecyclerView adapter for the chart bars. BaseAdapter does the generic binding, and this class
 * adds a click listener to each bar that forwards clicks into itemSelected. That listener is set
 * again whenever a holder is bound or attached, and cleared when it is recycled or detached.
 * diffItems wraps each old/new pair in a DiffChange, which ChartBarViewHolder.bindPayloads later
 * reads to animate the change.
 */
package app.chart;

import androidx.recyclerview.widget.RecyclerView;

import app.airports.callbacks.ItemClickListener;
import app.factories.ItemFactories;
import app.itemlist.BaseAdapter;
import app.itemlist.BaseItem;
import app.itemlist.ItemBinding;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function3;

/**
 * Click listeners are set in bindItem and on attach, and removed on recycle and detach, so a reused
 * or detached holder never emits for a stale item.
 */
public final class ChartAdapter extends BaseAdapter {

   /**
    * Subject which emits next value when item is selected.
    */
   public final PublishSubject itemSelected = PublishSubject.create();

   @Override public void onViewRecycled(final ItemBinding holder) {
      ((ChartBarViewHolder)holder).itemView.setOnClickListener(null);
   }

   @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // Full binds go through bindItem so that they also install the click listener.
      bindItem((ItemBinding)holder, position);
   }

   @Override public void onViewDetached(final RecyclerView.ViewHolder holder) {
      ((ChartBarViewHolder)holder).itemView.setOnClickListener(null);
   }

   @Override public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
      super.onViewAttachedToWindow(holder);
      ChartBarViewHolder barHolder = (ChartBarViewHolder)holder;
      // Detaching clears the listener, so a holder that is reattached without being rebound needs
      // it installed again here.
      barHolder.itemView.setOnClickListener(new ItemClickListener(barHolder, this.itemSelected, barHolder, 6));
   }

   @Override public Function3 effectFactory() {
      return ItemFactories.CHART;
   }

   @Override public void bindItem(final ItemBinding viewHolder, final int position) {
      super.bindItem(viewHolder, position);
      ChartBarViewHolder holder = (ChartBarViewHolder)viewHolder;
      holder.itemView.setOnClickListener(new ItemClickListener(holder, this.itemSelected, holder, 6));
   }

   @Override public Object diffItems(final BaseItem oldItem, final BaseItem newItem) {
      // Both casts assume that every item in this adapter is a ChartBarItem; any other BaseItem
      // type would throw ClassCastException.
      return new DiffChange((ChartBarItem)oldItem, (ChartBarItem)newItem);
   }
}
