/*
 * One Animator listener serves several animations, with kind choosing the behaviour and deciding
 * how target and payload are cast. Kind 0 writes the search criteria's date into a
 * FlightDateTextView when the animation ends. Kind 1 binds a journey leg's price into its view
 * when it ends. Kind 2 shows a map marker on start and fixes its alpha on cancel. Any other kind
 * finishes a chart bar's background cross-fade. target and payload must match the chosen kind, or
 * the casts fail.
 */
package app.flightdetails.price;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.Marker;
import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView;
import com.dravarel.discovery.app.ui.pricechart.ChartBarView;

import app.flights.support.JourneyLeg;
import app.flights.support.FlightSearchCriteria;

public final class FlightAnimatorListener implements Animator.AnimatorListener {
	public final int kind;
	public final Object target;
	public final Object payload;

	public FlightAnimatorListener(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		switch (this.kind) {
			case 2:
				Marker marker = (Marker) this.target;
				float floatValue = Float.valueOf(marker.getAlpha()).floatValue();
				// A fade cancelled between 0.95 and 0.99 alpha is snapped to fully opaque. For
				// example, 0.97 becomes 1.0, while 0.5 is left as it is.
				if ((floatValue >= 0.95f && floatValue <= 0.99f ? 1 : 0) != 0) {
					marker.setAlpha(1.0f);
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (this.kind) {
			case 0:
				FlightDateTextView flightDateTextView = (FlightDateTextView) this.target;
				FlightSearchCriteria flightSearchCriteria = (FlightSearchCriteria) this.payload;
				FlightDateFormatter.setFlightDate(flightDateTextView, flightSearchCriteria);
				return;
			case 1:
				ItemFlightsPriceView.bindPrice((ItemFlightsPriceView) this.target, (JourneyLeg) this.payload);
				return;
			case 2:
				// Kind 2 does nothing on end; its alpha is only corrected on cancel.
				return;
			default:
				// This branch leaves the bar in its final cross-fade state: full alpha 255, the
				// payload drawable as the current background, and no previous background.
				ChartBarView chartBarView = (ChartBarView) this.target;
				chartBarView.barAlpha = 255;
				chartBarView.currentBackground = (Drawable) this.payload;
				chartBarView.previousBackground = null;
				return;
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		switch (this.kind) {
			case 2:
				((Marker) this.payload).setVisible(true);
				return;
			default:
				return;
		}
	}
}
