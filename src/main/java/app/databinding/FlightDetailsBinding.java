/*
 * Declares the view and data fields of the flight details sheet: a title, subtitle, swipe
 * indicator, two date views, two price views, an accept button, a prices container and the
 * included route row. The constructor stores each view it receives. FlightDetailsContentBinding
 * passes in views from its bindings array and reads the four data fields during its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.flights.support.JourneyLeg;
import app.flights.support.RecommendationRequest;
import app.flights.support.RouteInfo;

import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView;

public abstract class FlightDetailsBinding extends k_2 {
    public final Button acceptButton;
    public final ItemFlightsPriceView inboundPrice;
    public final ItemFlightsPriceView outboundPrice;
    public final FlightPriceBinding routeInclude;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView swipeIndicator;
    public final FlightDateTextView inboundDateView;
    public final ConstraintLayout pricesContainer;
    public final FlightDateTextView outboundDateView;
    public JourneyLeg inboundFlightDate;
    public RecommendationRequest routeInfo;
    public RouteInfo priceInfo;
    public JourneyLeg outboundFlightDate;

    public FlightDetailsBinding(Object dataBindingComponent, View root, Button btnLocationAccept, ItemFlightsPriceView containerPriceInbound, ItemFlightsPriceView containerPriceOutbound, FlightPriceBinding containerRoute, TextView tvTitle, TextView tvSubtitle, ImageView swipeIndicator, ConstraintLayout containerPrices, FlightDateTextView outboundDate, FlightDateTextView inboundDate) {
        // The 1 given to k_2 matches the single local field, id 0, that
        // FlightDetailsContentBinding.m() handles for routeInclude.
        super(dataBindingComponent, root, 1);
        this.acceptButton = btnLocationAccept;
        this.inboundPrice = containerPriceInbound;
        this.outboundPrice = containerPriceOutbound;
        // containerRoute is the included route row; the subclass attaches it as a contained
        // binding and forwards j(), h(), e() and the lifecycle owner to it.
        this.routeInclude = containerRoute;
        this.titleView = tvTitle;
        this.subtitleView = tvSubtitle;
        this.swipeIndicator = swipeIndicator;
        this.pricesContainer = containerPrices;
        this.outboundDateView = outboundDate;
        this.inboundDateView = inboundDate;
    }
}
