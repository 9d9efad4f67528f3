package app.chart;

import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * Base adapter chart item
 */
public abstract class ChartItem implements Parcelable {

   /**
    * Get item date
    */
   public abstract LocalDate getDate();
}
