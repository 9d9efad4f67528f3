package app.chart;

import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * Base adapter chart item
 */
public abstract sealed class ChartItem implements Parcelable permits PriceItem, LoadingItem, LockItem {

   /**
    * Get item date
    */
   public abstract LocalDate getDate();
}
