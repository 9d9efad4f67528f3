/*
 * Chart item that holds only a date, for a bar whose data is still loading. Equality and hash
 * depend only on that date. It is parcelled by writing the date as a Serializable, and it is
 * rebuilt through the shared ParcelCreator.
 */
package app.chart;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.flights.ParcelCreator;
import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingItem extends ChartItem {

   /**
    * Date of the item
    */
   public final LocalDate date;

   public LoadingItem(final LocalDate date) {
      this.date = date;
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
      // The date must be non-null, or hashing throws.
      return this.date.hashCode();
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof LoadingItem)){
         return false;
      }

      final LoadingItem loadingItem = (LoadingItem) obj;

      return Intrinsics.areEqual(this.date, loadingItem.date);
   }

   @Override
   public String toString() {
      return "Loading(date=" + this.date + ")";
   }

   public static final Parcelable.Creator<LoadingItem> CREATOR = new ParcelCreator(15);

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Only the date is written, so the CREATOR has to read back exactly one Serializable.
      out.writeSerializable(this.date);
   }
}
