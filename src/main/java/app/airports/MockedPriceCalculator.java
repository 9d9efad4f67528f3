package app.airports;

import app.support.h_2;
import bd.y_2;
import java.util.Map;

/**
 * Keys are ISO currency codes. A currency missing from this map contributes zero infant cost in
 * calculatePrice.
 */
public final class MockedPriceCalculator {
    // Mocked infant price per currency code
    public static final Map INFANT_PRICES = y_2.L0(new h_2[]{new h_2("EUR", Double.valueOf(25.0d)), new h_2("PLN", Double.valueOf(120.0d)), new h_2("GBP", Double.valueOf(25.0d)), new h_2("HUF", Double.valueOf(8750.0d)), new h_2("MAD", Double.valueOf(300.0d)), new h_2("USD", Double.valueOf(25.0d)), new h_2("CHF", Double.valueOf(30.0d)), new h_2("SEK", Double.valueOf(250.0d)), new h_2("NOK", Double.valueOf(275.0d)), new h_2("CZK", Double.valueOf(750.0d)), new h_2("DKK", Double.valueOf(200.0d))});
}
