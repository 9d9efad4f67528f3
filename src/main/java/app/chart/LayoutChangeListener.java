package app.chart;

import android.view.View;

import app.collections.ArrayUtils;

import com.dravarel.discovery.app.ui.pricechart.PriceChart;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function0;

import app.itemlist.BaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helper class that updates the PriceChart items once its layout changes, with optional actions before and after
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

   /**
    * Action to execute before the items are updated
    */
   public final Function0 beforeLayout;

   /**
    * Instance of PriceChart on which actions are invoked
    */
   public final PriceChart chart;

   /**
    * Items to show in the chart
    */
   public final List items;

   /**
    * Action to execute after the items are updated
    */
   public final Function0 afterLayout;

   public LayoutChangeListener(Function0 beforeAction, PriceChart chart, List items, Function0 afterAction) {

      this.beforeLayout = beforeAction;
      this.chart = chart;
      this.items = items;
      this.afterLayout = afterAction;
   }

   /**
    * The listener removes itself first so the update runs once, on the first layout after it is
    * added.
    */
   @Override public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
      view.removeOnLayoutChangeListener(this);
      if (this.beforeLayout != null) {
         this.beforeLayout.invoke();
      }

      PriceChart chart = this.chart;
      BaseAdapter adapter = chart.adapter;
      Map barModels = chart.barModels;
      List fareFinderItems = this.items;

      // The combined list must contain only ChartBarItem, as each entry is cast below.
      ArrayList items = ArrayUtils.combine(fareFinderItems, barModels);
      ArrayList destination = new ArrayList(items.size());
      Iterator chartBarModel = items.iterator();

      while (chartBarModel.hasNext()) {
         Object item = chartBarModel.next();
         ChartBarItem model = (ChartBarItem) item;
         LocalDate local = model.item.getDate();

         Pair pair = new Pair(local, item);
         destination.add(pair);
      }
      // Bars are keyed by date, so when two items share a date the one kept is the later
      // one in the list.
      Map barMap = MapsKt.toMap(destination);
      chart.barModels = barMap;
      adapter.submitItems(items);
      // Completion fires after items are submitted, so waiters see the new barModels.
      chart.dataLoadedSubject.onComplete();

      if (this.afterLayout != null) {
         this.afterLayout.invoke();
      }
   }
}
