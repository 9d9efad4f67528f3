/*
 * Pairs an old and a new item, and is used as the diff payload for a change. Equality compares
 * both sides with a null-safe check. The hash folds them with 31 and counts a null side as 0.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class DiffChange {

   public DiffChange(Object oldItem, Object newItem) {
      this.oldItem = oldItem;
      this.newItem = newItem;
   }

   public final Object oldItem;
   public final Object newItem;

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof DiffChange) {
         DiffChange other = (DiffChange) obj;
         if (Intrinsics.areEqual(this.oldItem, other.oldItem)) {
            return Intrinsics.areEqual(this.newItem, other.newItem);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      Object item = this.oldItem;
      // A null oldItem adds 0, so a change from null to x hashes the same as x.hashCode().
      int result = (item == null ? 0 : item.hashCode()) * 31;
      item = this.newItem;
      return result + (item == null ? 0 : item.hashCode());
   }

   @Override
   public final String toString() {
      return "Change(oldItem=" + this.oldItem + ", newItem=" + this.newItem + ")";
   }
}
