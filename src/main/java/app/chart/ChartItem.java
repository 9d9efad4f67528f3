package app.chart;

import android.os.Parcelable;

import app.time.LocalDate2;

/**
 * Base adapter chart item
 */
public abstract class ChartItem implements Parcelable {

   /**
    * Get item date
    */
   public abstract LocalDate2 getDate();
}
