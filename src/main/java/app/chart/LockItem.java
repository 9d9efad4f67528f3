/*
 * Chart item for a locked date that may carry a departure time and a price, either of which may be
 * null. Equality compares all three fields with null-safe checks, and the hash folds them with 31.
 * The parcel layout is the date, then the departure time, then a presence flag and, only when the
 * flag is set, the price.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class LockItem extends ChartItem {

   /**
    * Date of the item
    */
   public final LocalDate date;

   /**
    * Departure time, may be null
    */
   public final LocalDateTime departureTime;

   /**
    * Price of this locked item, may be null
    */
   public final Double price;

   public LockItem(final LocalDate date, final LocalDateTime departureTime, final Double price) {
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
      // The date must be non-null. A null departure time or price adds 0, so Lock(d, null, null)
      // hashes to d.hashCode() * 961.
      return ((this.date.hashCode() * 31) + ((this.departureTime == null) ? 0 : this.departureTime.hashCode())) * 31 + ((this.price == null) ? 0 : this.price.hashCode());
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof LockItem)) {
         return false;
      }

      final LockItem lockItem = (LockItem) obj;

      return Intrinsics.areEqual(this.date, lockItem.date) &&
       Intrinsics.areEqual(this.departureTime, lockItem.departureTime) &&
       Intrinsics.areEqual(this.price, lockItem.price);
   }

   @Override
   public String toString() {
      return "Lock(date=" + this.date + ", departureTime=" + this.departureTime + ", price=" + this.price + ")";
   }

   public static final Parcelable.Creator<LockItem> CREATOR = new ParcelCreator(16);

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");

      // The write order is date, departure time, then price, and the CREATOR has to read back in
      // that same order.
      out.writeSerializable(this.date);
      out.writeSerializable(this.departureTime);

      // A primitive double cannot carry null, so an int flag comes first. A null price writes only
      // 0, while a price of 120.5 writes 1 and then 120.5.
      if (this.price == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeDouble(this.price);
      }
   }
}
