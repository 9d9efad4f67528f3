package app.calendar2;

/**
 * Holds two fixed int arrays, one for date styling and one for headers.
 */
public abstract class CalendarStyleAttrs {
    public static final int[] dateAttrs = {2130903604, 2130904395, 2130904396};
    public static final int[] headerAttrs = {2130903434, 2130903435};
}
