/*
 * Each call returns threetenbp's predefined ISO_LOCAL_DATE formatter, one immutable instance that
 * every caller shares.
 */
package app.dates;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The date format of the fare queries sent to the backend, for example 2024-05-31.
 */
public final class DateFormats {

    public static DateTimeFormatter getDateFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }
}
