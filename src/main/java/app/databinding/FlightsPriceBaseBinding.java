/*
 * Base for the flight price card binding, holding the card's views and the binding of the included
 * route item. It also holds three variables that FlightsPriceBinding reads in executeBindings:
 * priceInfo and dateInfo as RouteInfo, and priceProvider as JourneyLeg. From them it fills the
 * route texts, visibility, background, state and flight date.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.flights.support.RouteInfo;
import app.flights.support.JourneyLeg;
import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView;

public abstract class FlightsPriceBaseBinding extends k_2 {
    public final Button actionButton;
    public final ItemFlightsPriceView priceView;
    public final FlightDateTextView dateTextView;
    public final FlightPriceBinding routeItem;
    public final TextView originText;
    public final TextView destinationText;
    public final ImageView imageView;
    public final ConstraintLayout routeLayout;
    /**
     * Forwarded unchanged to routeItem.setDateInfo during executeBindings.
     */
    public RouteInfo dateInfo;
    /**
     * Its presence decides visibility: non-null shows the airport names and highlights the card,
     * while null hides and clears them.
     */
    public RouteInfo priceInfo;
    /**
     * Supplies the date for dateTextView through getFlightDate.
     */
    public JourneyLeg priceProvider;

    public FlightsPriceBaseBinding(Object _bindingComponent, View _root, Button actionButton, ItemFlightsPriceView priceView, FlightPriceBinding routeItem, TextView originText, TextView destinationText, ImageView imageView, ConstraintLayout routeLayout, FlightDateTextView dateTextView) {
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.priceView = priceView;
        this.routeItem = routeItem;
        this.originText = originText;
        this.destinationText = destinationText;
        this.imageView = imageView;
        this.routeLayout = routeLayout;
        this.dateTextView = dateTextView;
    }
}
