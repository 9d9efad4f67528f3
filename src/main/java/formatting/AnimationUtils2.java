/*
 * A static price formatter.
 */
package formatting;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Formats amounts the way prices show: two decimals after a dot, e.g. 12.5 as "12.50". */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static String format(double amount) {
        // US symbols keep the dot on every device, and a new format is built on each call. For
        // example, 1234.5 gives 1234.50, with no grouping.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }
}
