/*
 * Direction selection that carries the coordinates to move to, with equality, hash and string form
 * taken from those coordinates alone.
 */
package app.discovery.home;

import com.dravarel.discovery.entity.Coordinates;

import support.KotlinSupport;

public final class GoToCurrentLocation extends DirectionSelection {
   public final Coordinates coordinates;

   @Override
   public final String toString() {
      return "GoToCurrentLocation(coordinates=" + this.coordinates + ")";
   }

   @Override
   public final int hashCode() {
      Coordinates coordinates = this.coordinates;
      // Null coordinates hash to 0 rather than throwing.
      return coordinates == null ? 0 : coordinates.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoToCurrentLocation)) {
         return false;
      } else {
         GoToCurrentLocation that = (GoToCurrentLocation)other;
         // Two instances are equal when their coordinates compare equal, since the class holds no
         // other state.
         return KotlinSupport.areEqual(this.coordinates, that.coordinates);
      }
   }

   public GoToCurrentLocation(Coordinates coordinates) {
      this.coordinates = coordinates;
   }
}
