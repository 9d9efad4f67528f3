/*
 * Capitalises the first letter of the month's full name in the default locale; for example, a
 * locale giving "janvier" yields "Janvier".
 */
package textutils;

import java.util.Locale;

import org.threeten.bp.Month;
import org.threeten.bp.format.TextStyle;

/** Text helpers under a short name: monthName gives a month's full name, capitalised, as a calendar month's title. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    public static String monthName(Month month) {
        String name = month.getDisplayName(TextStyle.FULL, Locale.getDefault());
        return name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
    }
}
