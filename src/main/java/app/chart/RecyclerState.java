/*
 * Pairs a scroll state with a current position, and compares both by value.
 */
package app.chart;

/**
 * Container for scroll state and current position
 *
 */
public final class RecyclerState {

   public RecyclerState(final int scrollState, final int currentPosition) {
      this.scrollState = scrollState;
      this.currentPosition = currentPosition;
   }

   /**
    * Stored exactly as given, without any range check.
    */
   public final int scrollState;

   public final int currentPosition;

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof RecyclerState) {
         RecyclerState other = (RecyclerState)obj;
         if (this.scrollState == other.scrollState) {
            return this.currentPosition == other.currentPosition;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Worked example: state 1 at position 10 hashes to 1 * 31 + 10 = 41.
      return Integer.hashCode(this.scrollState) * 31 + Integer.hashCode(this.currentPosition);
   }

   @Override
   public final String toString() {
      return "RecyclerState(scrollState=" + this.scrollState + ", currentPosition=" + this.currentPosition + ')';
   }
}
