package app.settings2;

/** A result that the calendar or the currency screen hands back to the settings. */
public abstract sealed class ScreenResult permits CalendarResult, CurrencyResult {
}
