package app.calendar2;

/** The paints and icons that a month view draws its days with (CalendarDayStyles). */
public interface DayDecorator {
}
