/*
 * Checks date selection through CalendarViewModel, whose last bookable date comes from the remote
 * config's schedule_config through GetLastAvailableFlightDate. The view model publishes one
 * CalendarMonth per month from the current one in monthsSubject, and each month holds a
 * DayRangeStyle per day. The helpers find a date's month by its offset from this month and its
 * style by day number. Taps go through a real CalendarMonthView laid out at a fixed width, whose
 * listener is a CalendarSelectionReference that writes the range into selectionSubject.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.airports.RouteSelectionConfigLoader;
import app.calendar2.CalendarMonth;
import app.calendar2.MonthStyleConfig;
import app.settings4.GetLastAvailableFlightDate;
import app.ui.calendar.CalendarDayStyles;
import app.ui.calendar.CalendarSelectionReference;
import app.ui.calendar.DayRangeStyle;

import com.dravarel.calendar.CalendarMonthView;
import com.dravarel.discovery.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;

import usecase.ConfigurationReader;

@RunWith(RobolectricTestRunner.class)
public class CalendarSelectionTest {

    /**
     * Seven columns across 700 pixels give 100-pixel cells, the size tap works positions out from.
     */
    private static final int WIDTH = 700;

    @Test
    public void tapsPickARangeUpToTheScheduledLastDateAndClearDropsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // schedule_config's last flight date is set relative to today, so the range below fits
        // whatever today is.
        LocalDate lastFlightDate = LocalDate.now().plusMonths(3);
        CalendarViewModel viewModel = viewModelUpTo(lastFlightDate);
        assertEquals(lastFlightDate, viewModel.lastDate);

        // One month view, bound month by month as the calendar's holders bind theirs.
        CalendarMonthView<Object> monthView = new CalendarMonthView<>(app, null);
        monthView.setStyleFactory(new CalendarDayStyles(app));
        monthView.setMonthStyleConfig(new MonthStyleConfig(0, 0, 0));
        CalendarSelectionReference selectDate = new CalendarSelectionReference(viewModel);
        monthView.setOnDateSelectedListener(selectDate);

        LocalDate start = viewModel.today.plusDays(1);
        LocalDate end = viewModel.today.plusDays(10);
        // The later day is tapped first, yet the range asserted below runs from start to end.
        tap(monthView, viewModel, end);
        tap(monthView, viewModel, start);
        assertEquals(new NullableDateRange(start, end), viewModel.selectionSubject.getValue());
        assertEquals(DayRangeStyle.START, styleOf(viewModel, start));
        assertEquals(DayRangeStyle.END, styleOf(viewModel, end));
        assertTrue(viewModel.isClearable(viewModel.selectionSubject.getValue()));

        // A day after the last date is refused; the range stays.
        selectDate.invoke(viewModel.lastDate.plusDays(1));
        assertEquals(new NullableDateRange(start, end), viewModel.selectionSubject.getValue());

        viewModel.clearSelection();
        assertEquals(new NullableDateRange(null, null), viewModel.selectionSubject.getValue());
        assertFalse(viewModel.isClearable(viewModel.selectionSubject.getValue()));
        assertEquals(DayRangeStyle.NORMAL, styleOf(viewModel, end));
    }

    @Test
    public void aLastDateAYearAheadLeavesBothYearsOfTheMonthBookableAndThePickInItsOwnYear() {
        // The month list reaches the same month next year, at offset 12, so this month's number
        // appears at both offsets 0 and 12.
        CalendarViewModel viewModel = viewModelUpTo(LocalDate.now().plusYears(1));
        LocalDate today = viewModel.today;
        // Days of this month past the last date's day number, and days of next year's same month
        // before today's, can be booked.
        assertEquals(DayRangeStyle.NORMAL, styleOf(viewModel, today.plusDays(1)));
        assertEquals(DayRangeStyle.NORMAL, styleOf(viewModel, today.plusYears(1).withDayOfMonth(1)));

        // A picked start shows in its own year's month, not in the same month a year later.
        new CalendarSelectionReference(viewModel).invoke(today);
        // Today lies in the month at offset 0 and lastDate in the one at offset 12, so the same
        // day number in the later month stays NORMAL.
        assertEquals(DayRangeStyle.SELECTED, styleOf(viewModel, today));
        assertEquals(DayRangeStyle.NORMAL, styleOf(viewModel, viewModel.lastDate));
    }

    /** A view model whose schedule_config ends at the given last flight date. */
    private static CalendarViewModel viewModelUpTo(LocalDate lastFlightDate) {
        Application app = RuntimeEnvironment.getApplication();
        // initializeApp throws if the default app already exists, so it runs only on the first
        // call in the process.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app));
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // LocalDate prints as ISO yyyy-MM-dd inside the JSON value.
        remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap("schedule_config",
                "{\"lastFlightDate\":\"" + lastFlightDate + "\"}"));
        return new CalendarViewModel(
                new GetLastAvailableFlightDate(new ConfigurationReader(new RouteSelectionConfigLoader(remoteConfig))),
                null, new app.nav.flights.EventBus(), null);
    }

    private static CalendarMonth monthOf(CalendarViewModel viewModel, LocalDate date) {
        List<CalendarMonth> months = viewModel.monthsSubject.getValue();
        // The list starts at the current month, so a date three months ahead is at index 3; a date
        // before this month or beyond the list throws.
        return months.get((int) ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(date)));
    }

    private static DayRangeStyle styleOf(CalendarViewModel viewModel, LocalDate date) {
        // days holds one style per day, so the 1st is at index 0.
        return monthOf(viewModel, date).days.get(date.getDayOfMonth() - 1);
    }

    /** Binds the date's month to the view and taps the date's cell. */
    private static void tap(CalendarMonthView<Object> view, CalendarViewModel viewModel, LocalDate date) {
        view.setItem(monthOf(viewModel, date));
        // Exact width and unspecified height, so the view sizes its own height for its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int cell = WIDTH / 7;
        // Cell index in a Monday-first grid: a month starting on a Wednesday (value 3) puts the
        // 10th at 2 + 9 = 11, which is column 4 of row 1.
        int index = date.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + date.getDayOfMonth() - 1;
        float x = (index % 7) * cell + cell / 2f;
        // Rows start one cell below the top, so for index 11 x is 4·100 + 50 = 450 and y is 100 +
        // 100 + 50 = 250, the centre of the cell.
        float y = cell + (index / 7) * cell + cell / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point 50 ms later make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
