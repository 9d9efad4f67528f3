/*
 * An AnimatorListenerAdapter that acts only when its animation ends, leaving the other callbacks
 * empty.
 */
package flightdetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.flightdetails.price.FlightDateFormatter;
import app.flights.support.FlightSearchCriteria;
import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;

/**
 * Writes the new flight date into the view when the fade-out ends, while the view is invisible;
 * kind names the call site.
 */
public final class PriceAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FlightDateTextView view;
    public final FlightSearchCriteria date;

    public PriceAnimationListener(int kind, FlightDateTextView view, FlightSearchCriteria date) {
        this.kind = kind;
        this.view = view;
        this.date = date;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the date is written even when the
        // fade is cut short; the view and date are fixed at construction.
        FlightDateFormatter.setFlightDate(view, date);
    }
}
