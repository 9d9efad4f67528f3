package app.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravarel.discovery.app.ui.pricechart.PriceChart;

import kotlin.jvm.internal.Intrinsics;

/**
 * [ChartScrollListener] is class which is used to monitor when chart is scrolled. Scroll state is passed via the chart's refresh subject and the
 * adapter position of the item under the centre of the list is passed via the chart click subject.
 *
 */
public final class ChartScrollListener extends RecyclerView.OnScrollListener {

   public final PriceChart chart;

   /**
    * Recycler view to which this listener is attached
    */
   public final RecyclerView recyclerView;

   public ChartScrollListener(final PriceChart chart, final RecyclerView recyclerView) {
      this.chart = chart;
      this.recyclerView = recyclerView;
   }

   /**
    * Forwards every scroll state change as is on refreshSubject.
    */
   @Override public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

      PriceChart chart = this.chart;
      chart.refreshSubject.onNext(newState);
   }

   @Override public void onScrolled(final RecyclerView recyclerView, final int tickSize, final int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      PriceChart chart1 = this.chart;
      // Integer halving happens before the float conversion; for example a width of 101 gives a
      // center of 50.0.
      float centerX = (float)(this.recyclerView.getWidth() / 2);
      float centerY = (float)(this.recyclerView.getHeight() / 2);

      View view = this.recyclerView.findChildViewUnder(centerX, centerY);
      // Nothing is emitted when no child lies under the center, such as over a gap or on an empty
      // list.
      if (view != null) {
         // The position may be RecyclerView.NO_POSITION for a child that is being removed; it is
         // still emitted.
         Integer position = this.recyclerView.getChildAdapterPosition(view);
         chart1.chartClickSubject.onNext(position);
      }
   }
}
