/*
 * Abstract source of localized temporal text, as parts or one formatted value; providerRef holds
 * the shared instance, which ServiceHolder installs once through compareAndSet.
 */
package app.format;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.Temporal;

public abstract class FormatProvider {

    public static final AtomicReference<FormatProvider> providerRef = new AtomicReference<>();

    public abstract Iterator formatParts(Temporal temporalField, TextStyle textStyle, Locale locale);

    public abstract String formatValue(Temporal temporalField, long value, TextStyle textStyle, Locale locale);
}
