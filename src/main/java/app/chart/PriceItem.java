/*
 * Chart item for a date with a known price and an optional departure time. The price is a
 * primitive double and so is always present. Equality and hash cover the date, the departure time
 * and the price. In the parcel the three are written in that order, with no presence flag.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class PriceItem extends ChartItem {

   /**
    * Date of the item
    */
   public final LocalDate date;

   /**
    * Departure time, may be null
    */
   public final LocalDateTime departureTime;

   /**
    * Price of this item
    */
   public final double price;

   public PriceItem(final LocalDate date, final LocalDateTime departureTime, final double price) {
      this.date = date;
      this.departureTime = departureTime;
      this.price = price;
   }

   @Override
   public LocalDate getDate() {
      return date;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int hashCode() {
      // Double.hashCode matches the Double.compare test in equals, so equal items always hash
      // alike.
      return ((this.date.hashCode() * 31) + ((this.departureTime == null) ? 0 : this.departureTime.hashCode())) * 31 + Double.hashCode(this.price);
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof PriceItem)) {
         return false;
      }

      final PriceItem priceItem = (PriceItem) obj;

      return Intrinsics.areEqual(this.date, priceItem.date) &&
       Intrinsics.areEqual(this.departureTime, priceItem.departureTime) &&
       Double.compare(this.price, priceItem.price) == 0;
   }

   @Override
   public String toString() {
      return "Price(date=" + this.date + ", departureTime=" + this.departureTime + ", price=" + this.price + ")";
   }

   public static final Parcelable.Creator<PriceItem> CREATOR = new ParcelCreator(17);

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");

      out.writeSerializable(this.date);
      out.writeSerializable(this.departureTime);
      // The price always exists, so no presence flag is written, unlike in LockItem.
      out.writeDouble(this.price);
   }
}
