/*
 * Formats a flight search's date, adding the time when one is set, and writes the result into a
 * FlightDateTextView.
 */
package app.flightdetails.price;

import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import app.flights.support.FlightSearchCriteria;

import org.threeten.bp.format.DateTimeFormatter;

import checks.NullChecks;

public abstract class FlightDateFormatter {
	public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EEE d MMM");
	/**
	 * Uses the same date pattern as DATE_FORMAT, followed by a separator character and a 24-hour
	 * HH:mm time.
	 */
	public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE d MMM " + (char) 8226 + " HH:mm");

	public static final void setFlightDate(FlightDateTextView textView, FlightSearchCriteria flightSearchCriteria) {
		String text;
		NullChecks.checkNotNullParameter(textView, "textView");
		// Null criteria leave the view's current text untouched.
		if (flightSearchCriteria != null) {
			LocalDate localDate2 = flightSearchCriteria.date;
			LocalTime currency2 = flightSearchCriteria.time;
			// Without a time only the date pattern is used, for example "Mon 3 Jun". With 14:30
			// set, the time is appended after the separator.
			if (currency2 != null) {
				LocalDateTime dateValue = LocalDateTime.of(localDate2, currency2);
				text = DATE_TIME_FORMAT.format(dateValue);
			} else {
				text = DATE_FORMAT.format(localDate2);
			}
			textView.setText(text);
		}
	}
}
