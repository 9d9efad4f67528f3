/*
 * Holds a fixed table of infant prices keyed by currency code, read by the price calculation. A
 * currency with no entry yields null on lookup.
 */
package app.airports;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class MockedPriceCalculator {
    // Mocked infant price per currency code
    public static final Map INFANT_PRICES = MapsKt.mapOf(new Pair[]{new Pair("EUR", Double.valueOf(25.0d)), new Pair("PLN", Double.valueOf(120.0d)), new Pair("GBP", Double.valueOf(25.0d)), new Pair("HUF", Double.valueOf(8750.0d)), new Pair("MAD", Double.valueOf(300.0d)), new Pair("USD", Double.valueOf(25.0d)), new Pair("CHF", Double.valueOf(30.0d)), new Pair("SEK", Double.valueOf(250.0d)), new Pair("NOK", Double.valueOf(275.0d)), new Pair("CZK", Double.valueOf(750.0d)), new Pair("DKK", Double.valueOf(200.0d))});
}
