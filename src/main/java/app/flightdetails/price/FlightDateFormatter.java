package app.flightdetails.price;

import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;

import datetime.LocalDate2;
import datetime.DateValue;
import datetime.Currency2;

import app.flights.support.FlightSearchCriteria;

import app.format.PatternFormatter;

import checks.NullChecks;

public abstract class FlightDateFormatter {
	public static final PatternFormatter DATE_FORMAT = PatternFormatter.forPattern("EEE d MMM");
	/**
	 * (char) 8226 is the bullet separating date and time, giving e.g. "Mon 3 Jun • 14:30".
	 */
	public static final PatternFormatter DATE_TIME_FORMAT = PatternFormatter.forPattern("EEE d MMM " + (char) 8226 + " HH:mm");

	public static final void setFlightDate(FlightDateTextView textView, FlightSearchCriteria flightSearchCriteria) {
		String text;
		NullChecks.checkNotNullParameter(textView, "textView");
		// Null criteria leave the text unchanged. Without a time, only the date pattern is used.
		if (flightSearchCriteria != null) {
			LocalDate2 localDate2 = flightSearchCriteria.date;
			Currency2 currency2 = flightSearchCriteria.time;
			if (currency2 != null) {
				DateValue dateValue = DateValue.of(localDate2, currency2);
				text = DATE_TIME_FORMAT.format(dateValue);
			} else {
				text = DATE_FORMAT.format(localDate2);
			}
			textView.setText(text);
		}
	}
}
