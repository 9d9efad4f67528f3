/*
 * Pairs the previously selected position with the newly selected one, and compares both by value.
 */
package app.chart;

/**
 * Container for new and old selected positions
 *
 */
public final class HighlightModel {

   /** Old position */
   public final int prevSelectedPos;

   /**
    * Position that is selected after the change.
    */
   public final int newSelectedPos;

   public HighlightModel(final int prevSelectedPos, final int newSelectedPos){
      this.prevSelectedPos = prevSelectedPos;
      this.newSelectedPos = newSelectedPos;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof HighlightModel) {
         HighlightModel other = (HighlightModel)obj;
         if (this.prevSelectedPos == other.prevSelectedPos) {
            return this.newSelectedPos == other.newSelectedPos;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Worked example: (2, 5) gives 2 * 31 + 5 = 67, and (5, 2) gives 157, so the order of the
      // two positions matters.
      return Integer.hashCode(this.prevSelectedPos) * 31 + Integer.hashCode(this.newSelectedPos);
   }

   @Override
   public final String toString() {
      return "HighlightModel(prevSelectedPos=" + this.prevSelectedPos + ", newSelectedPos=" + this.newSelectedPos + ')';
   }
}
