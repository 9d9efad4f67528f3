/*
 * Direction selection carrying an optional starting coordinate, with equality, hash and text taken
 * from that value alone.
 */
package app.discovery.home;

import resource.OptionalValue;
import support.KotlinSupport;

public final class ShowInitialLocation extends DirectionSelection {
   public final OptionalValue coordinates;

   @Override
   public final String toString() {
      return "ShowInitialLocation(coordinates=" + this.coordinates + ")";
   }

   @Override
   public final int hashCode() {
      // Unlike GoToCurrentLocation, the value is hashed directly here, so it must be non-null.
      return this.coordinates.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowInitialLocation)) {
         return false;
      } else {
         ShowInitialLocation that = (ShowInitialLocation)other;
         // Two instances are equal when their OptionalValue holders compare equal under
         // OptionalValue's own equals.
         return KotlinSupport.areEqual(this.coordinates, that.coordinates);
      }
   }

   public ShowInitialLocation(OptionalValue coordinates) {
      super();
      this.coordinates = coordinates;
   }
}
