/*
 * Filters a map of country headers to airport lists by the typed text and keeps the map's order,
 * so each country header comes before its airports.
 */
package search;

import app.selection.model.CountryGroupKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import listitems.AirportItem;

/**
 * Matches the typed text against the airport list, ignoring case, at the start of a name, of one
 * of its words or of the IATA code: a country that matches comes with all its airports, otherwise
 * only the airports that match.
 */
public final class AirportQueryMatcher {
    public static ArrayList match(String query, Map countries) {
        // The query is trimmed and lowered once, so each comparison only lowers the value. A blank
        // query becomes empty, every value starts with it, and so everything is returned.
        String text = query.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) countries.entrySet()) {
            CountryGroupKey country = (CountryGroupKey) entry.getKey();
            List airports = (List) entry.getValue();
            if (matches(country.getCountryName(), text)) {
                result.add(country);
                // A matching country brings in all of its airports, so those airports are not
                // checked one by one.
                result.addAll(airports);
                continue;
            }
            for (Object item : airports) {
                AirportItem airport = (AirportItem) item;
                if (matches(airport.airport.getName(), text) || matches(airport.airport.getIataCode(), text)) {
                    result.add(airport);
                }
            }
        }
        return result;
    }

    /** True when the value, or one of its words, starts with the text. */
    private static boolean matches(String value, String text) {
        String lower = value.toLowerCase(Locale.ROOT);
        if (lower.startsWith(text)) return true;
        // Words split on runs of spaces, hyphens, slashes and parentheses; for example, "par"
        // finds "Charles de Gaulle (Paris)" through the word "paris".
        for (String word : lower.split("[\\s\\-/()]+")) {
            if (word.startsWith(text)) return true;
        }
        return false;
    }
}
