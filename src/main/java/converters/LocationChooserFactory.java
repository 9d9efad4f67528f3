/*
 * Converts between stored text and dates or code lists. Several public names delegate to one
 * implementation, so a value round-trips through any of them.
 */
package converters;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local database's type converters: a search's date as an offset date-time
 * (yyyy-MM-dd'T'HH:mm:ssxxx), trip and alert dates as ISO dates, and a list of airport codes as
 * one comma-separated text. Null converts to null.
 */
public final class LocationChooserFactory {
    /**
     * The xxx part writes the offset with a colon and prints +00:00 for UTC, never Z. The pattern
     * has no fraction, so fractional seconds are not written.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    public static String localDateToString(OffsetDateTime value) {
        return value == null ? null : DATE_TIME.format(value);
    }

    public static String toTextValue(OffsetDateTime value) {
        return localDateToString(value);
    }

    public static String localDate2ToString(LocalDate value) {
        // LocalDate.toString gives ISO yyyy-MM-dd, which LocalDate.parse reads back.
        return value == null ? null : value.toString();
    }

    public static String toText(LocalDate value) {
        return localDate2ToString(value);
    }

    public static String dateToString(LocalDate value) {
        return localDate2ToString(value);
    }

    public static LocalDate parseLocalDate2(String value) {
        return value == null ? null : LocalDate.parse(value);
    }

    public static LocalDate toLocalDate(String value) {
        return parseLocalDate2(value);
    }

    public static String airportsToString(List<String> codes) {
        // Codes must not hold a comma, since toStringList splits on every comma.
        return codes == null ? null : String.join(",", codes);
    }

    public static List<String> toStringList(String value) {
        if (value == null) {
            return null;
        }
        // Empty text gives an empty list, matching what an empty list joins to; splitting empty
        // text would otherwise yield one empty code.
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
