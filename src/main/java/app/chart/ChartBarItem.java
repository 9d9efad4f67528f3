/*
 * Immutable value that describes one chart bar: its chart item, its height ratio, and whether it
 * is enabled and selected. Equality and hashCode cover all four fields, so a change in any one of
 * them counts as a content change. The item id comes only from the date, so a bar keeps its
 * identity across updates while its state changes.
 */
package app.chart;

import app.itemlist.BaseItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represent items to pass to chart bar view holder that represents a single item from the chart
 *
 */
public final class ChartBarItem implements BaseItem {

   public ChartBarItem(ChartItem item, AvailabilityState ratio, boolean enabled, boolean selected) {
      this.item = item;
      this.heightRatio = ratio;
      this.isEnabled = enabled;
      this.isSelected = selected;
   }

   public final ChartItem item;

   public final AvailabilityState heightRatio;

   /**
    * Is this item enabled?
    */
   public final boolean isEnabled;

   /**
    * Should this item be selected?
    */
   public final boolean isSelected;

   @Override
   public int getItemType() {
      // Only one view type is used, so every bar shares the same holder layout.
      return 0;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof ChartBarItem) {
         ChartBarItem other = (ChartBarItem) obj;
         if (Intrinsics.areEqual(this.item, other.item)) {
            if (Intrinsics.areEqual(this.heightRatio, other.heightRatio)) {
               if (this.isEnabled == other.isEnabled) {
                  return this.isSelected == other.isSelected;
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int getItemId() {
      // The id depends only on the date's hash, so item must be non-null, and two dates whose
      // hashes collide would share an id.
      return this.item.getDate().hashCode();
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier fold; item and heightRatio must be non-null or this throws.
      // Each flag adds 0 or 1, so two bars that differ only in isEnabled have hashes 31 apart.
      int result = ((this.item.hashCode() * 31 + this.heightRatio.hashCode()) * 31 + (this.isEnabled ? 1 : 0)) * 31;
      return result + (this.isSelected ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "ChartItem(chartBarModel=" + this.item + ", heightRatio=" + this.heightRatio + ", isEnabled=" + this.isEnabled + ", isSelected=" + this.isSelected + ')';
   }
}
