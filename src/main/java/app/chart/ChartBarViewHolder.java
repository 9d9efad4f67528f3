/*
 * Shows one ChartBarItem in a PriceChartItemBinding and its ChartBarView. A full bind pushes the
 * item into the data binding and sets height and state straight away. A payload bind walks the
 * DiffChange payloads and animates from the old state to the new one.
 */
package app.chart;

import android.animation.Animator;

import app.databinding.ChartItemBindingBase;
import app.databinding.PriceChartItemBinding;
import app.itemlist.BaseItem;
import app.itemlist.BasePresenter;

import com.dravarel.discovery.app.ui.pricechart.ChartBarView;

import androidx.viewbinding.ViewBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartBarViewHolder extends BasePresenter {

   public ChartBarViewHolder(ChartItemBindingBase binding) {
      super(binding);
   }

   @Override public void bind(BaseItem baseItem) {
      ChartBarItem item = (ChartBarItem) baseItem;
      PriceChartItemBinding itemBinding = (PriceChartItemBinding) binding;
      itemBinding.item = item;
      // The dirty flag is set while holding the binding's own lock, and only after that is the
      // property change announced and a rebind requested.
      synchronized (itemBinding) {
         itemBinding.dirtyFlags |= 1;
      }

      itemBinding.notifyPropertyChanged(28);
      itemBinding.requestRebind();
      ((ChartItemBindingBase)binding).chartBar.setItemHeightRatio(item.heightRatio);
      ChartBarView chartBarView = ((ChartItemBindingBase)binding).chartBar;
      boolean selected = item.isSelected;
      boolean enabled = item.isEnabled;

      // The view is touched only when its selected or enabled state differs from the item. A
      // running fade is cancelled first so that it cannot carry on after the new state has been
      // applied.
      if (chartBarView.isSelected() != selected || chartBarView.isEnabled() != enabled) {
         Animator fadeAnimator = chartBarView.fadeAnimator;
         if (fadeAnimator != null) {
            fadeAnimator.cancel();
         }
         chartBarView.setEnabled(enabled);
         chartBarView.setSelected(selected);
         // The background is resolved after both flags are set, then invalidate() forces a redraw
         // with it.
         chartBarView.currentBackground = chartBarView.resolveItemBackground();
         chartBarView.invalidate();
      }
   }

   @Override public void bindPayloads(List payloads) {
      Intrinsics.checkNotNullParameter(payloads, "payloads");

      Iterator iterator = payloads.iterator();

      while (iterator.hasNext()) {
         // Every payload is assumed to be a DiffChange holding ChartBarItems; anything else throws
         // ClassCastException.
         DiffChange change = (DiffChange)iterator.next();

         ViewBinding binding = this.binding;
         ((ChartItemBindingBase)binding).chartBar.animateStateChange(((ChartBarItem)change.newItem).isSelected, ((ChartBarItem)change.newItem).isEnabled);

         // The height animates only when the ratio actually changed. The selected/enabled
         // animation above runs for every payload.
         if (!Intrinsics.areEqual(((ChartBarItem)change.oldItem).heightRatio, ((ChartBarItem)change.newItem).heightRatio)) {
            ((ChartItemBindingBase)binding).chartBar.setItemHeightRatioAnimation(((ChartBarItem)change.newItem).heightRatio);
         }
      }
   }
}
