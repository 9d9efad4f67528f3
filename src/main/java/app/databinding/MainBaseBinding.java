/*
 * Declares the main screen's views, three nested bindings and a FlightsModel state for a subclass
 * to bind. The constructor stores each view once, and two extra names, detailsOverlay and
 * vpDetails, point at views it already stored. A new model goes in through setModel, which only
 * forwards to the abstract setState. Storing the model and choosing what to refresh is therefore
 * left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.k_2;

import com.dravarel.discovery.app.customview.ConstraintLayoutNotchSupport;
import com.dravarel.discovery.app.customview.ViewPagerWithPagingAndNotchSupport;
import app.flights.support.FlightsModel;

public abstract class MainBaseBinding extends k_2 {
  /**
   * Nothing in this class writes state; whether setState stores the model here depends on the
   * subclass.
   */
  public FlightsModel state;

  public final Button        primaryButton;
  public final Button        secondaryButton;
  public final ImageButton   closeButton;
  public final AppCompatImageButton menuButton;
  /**
   * Included layouts are held as their own binding objects rather than as views, so their inner
   * views are reached through these bindings.
   */
  public final ItemPriceBinding     summaryInclude;
  /** The included error layout (container_error), under its layout id. */
  public final ItemPriceBinding     containerError;
  public final BackgroundBinding    headerInclude;
  public final ConstraintLayout     rootLayout;
  public final PriceAlertsBinding toolbarInclude;
  public final ConstraintLayoutNotchSupport notchSupport;
  public final FrameLayout             contentFrame;
  public final ConstraintLayout        bottomLayout;
  public final CoordinatorLayout       coordinatorLayout;
  public final Toolbar                 toolbar;
  public final View                    statusBarSpacer;
  public final ViewPagerWithPagingAndNotchSupport pager;
  public final View                    bottomSpacer;
  // The sheet's view setup reads the pager and the overlay behind it under these names.
  public final View                    detailsOverlay;
  public final ViewPagerWithPagingAndNotchSupport vpDetails;

  public MainBaseBinding(
      final Object bindingComponent, final View view,
      final Button primaryButton,
      final Button secondaryButton,
      final ImageButton closeButton,
      final AppCompatImageButton menuButton,
      final ItemPriceBinding summaryInclude,
      final BackgroundBinding headerInclude,
      final ConstraintLayout rootLayout,
      final PriceAlertsBinding toolbarInclude,
      final ConstraintLayoutNotchSupport notchSupport,
      final FrameLayout contentFrame,
      final ConstraintLayout bottomLayout,
      final CoordinatorLayout coordinatorLayout,
      final Toolbar toolbar,
      final View statusBarSpacer,
      final ViewPagerWithPagingAndNotchSupport pager,
      final View bottomSpacer) {
    super(bindingComponent, view, 3);
    this.primaryButton    = primaryButton;
    this.secondaryButton  = secondaryButton;
    this.closeButton      = closeButton;
    this.menuButton       = menuButton;
    this.summaryInclude   = summaryInclude;
    this.containerError   = summaryInclude;
    this.headerInclude    = headerInclude;
    this.rootLayout       = rootLayout;
    this.toolbarInclude   = toolbarInclude;
    this.notchSupport     = notchSupport;
    this.contentFrame     = contentFrame;
    this.bottomLayout     = bottomLayout;
    this.coordinatorLayout= coordinatorLayout;
    this.toolbar          = toolbar;
    this.statusBarSpacer  = statusBarSpacer;
    this.pager            = pager;
    this.bottomSpacer     = bottomSpacer;
    // These are not new views: detailsOverlay is the bottomSpacer object and vpDetails is the
    // pager. A change made through either name is seen through the other.
    this.detailsOverlay   = bottomSpacer;
    this.vpDetails        = pager;
  }

  /** The model, as the screen's property observer sets it. */
  public void setModel(final FlightsModel model) {
    // Forwarding keeps one code path, so callers of setModel and of setState reach the same
    // subclass implementation.
    setState(model);
  }

  /**
   * Each concrete main binding must implement this. It receives whatever setModel was given,
   * including null, since setModel passes the model on unchecked.
   */
  public abstract void setState(final FlightsModel state);
}
