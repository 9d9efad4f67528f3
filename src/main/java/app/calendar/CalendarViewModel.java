/*
 * Drives a date-range picker and publishes its state through BehaviorSubjects, so late subscribers
 * still receive the latest months, selection and focused month index. It counts the months from
 * today up to the last bookable date and rebuilds per-month day styles from the mutable startDate
 * and endDate. The constructor sets the month count first because buildMonths reads it, then keeps
 * an initial range only when it fits, and emits months twice: once with no selection and once with
 * it. buildMonths does the core work: for each month it finds the part of the selection inside
 * that month and turns every day into a DayRangeStyle.
 */
package app.calendar;

import kotlin.NoWhenBranchMatchedException;
import androidx.work.DateRanges;

import app.analytics2.VariantAnalyticsTracker;
import app.calendar2.CalendarMonth;
import app.commons.flighttype.DateInterval;
import app.nav.flights.Navigator;
import app.settings4.GetLastAvailableFlightDate;
import app.ui.calendar.DayRangeStyle;

import kotlin.collections.CollectionsKt;

import com.dravarel.discovery.entity.Range;
import com.dravarel.discovery.entity.RangeKt;
import com.dravarel.discovery.entity.settings.DateRange;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import runtime.KotlinRuntime;

import org.threeten.bp.temporal.ChronoUnit;

import textutils.AnimationUtils2;

import org.threeten.bp.Month;
import org.threeten.bp.LocalTime;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Clock;
import org.threeten.bp.YearMonth;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.ZoneOffset;

public final class CalendarViewModel {
    /**
     * Noon, used as the time of day for the selection's end date and for each month's last day
     * when buildMonths builds the intervals it intersects; the start of each interval uses
     * midnight.
     */
    public static final LocalTime MAX_RANGE;
    public final Navigator navigator;
    public final VariantAnalyticsTracker labels;
    public final LocalDate today;
    public final LocalDate lastDate;
    /**
     * Holds the latest list of month rows. Each change rebuilds the whole list with buildMonths
     * rather than patching it.
     */
    public final BehaviorSubject<List<CalendarMonth>> monthsSubject;
    public final BehaviorSubject<NullableDateRange> selectionSubject;
    /**
     * Index into the months list of the month to show first; it is emitted only when some month
     * contains a START day.
     */
    public final BehaviorSubject<Integer> focusSubject;
    /**
     * Whole months between today and lastDate as ChronoUnit counts them; buildMonths shows
     * monthCount + 1 months, starting at the current one. For example, Jan 10 to Mar 20 gives 2,
     * which produces rows for Jan, Feb and Mar. A lastDate before today gives a negative count and
     * no rows.
     */
    public final int monthCount;
    /**
     * The picked start, where null means nothing is picked. A start with a null endDate is the
     * single-day state that buildMonths draws as SELECTED.
     */
    public LocalDate startDate;
    public LocalDate endDate;
    /**
     * Assigned only in the constructor, to the range published there.
     */
    public NullableDateRange selection;

    static {
        LocalTime time = LocalTime.of(12, 0);
        KotlinRuntime.checkNotNullExpressionValue(time, "of(...)");
        MAX_RANGE = time;
    }

    public CalendarViewModel(GetLastAvailableFlightDate getLastAvailableFlight, DateRange initialRange, Navigator navigator, VariantAnalyticsTracker labels) {
        super();
        KotlinRuntime.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.labels = labels;
        this.today = LocalDate.now();
        this.lastDate = getLastAvailableFlight.execute();
        BehaviorSubject monthsBus = BehaviorSubject.create();
        KotlinRuntime.checkNotNullExpressionValue(monthsBus, "create(...)");
        this.monthsSubject = monthsBus;
        BehaviorSubject selectionBus = BehaviorSubject.create();
        KotlinRuntime.checkNotNullExpressionValue(selectionBus, "create(...)");
        this.selectionSubject = selectionBus;
        BehaviorSubject focusBus = BehaviorSubject.create();
        KotlinRuntime.checkNotNullExpressionValue(focusBus, "create(...)");
        this.focusSubject = focusBus;
        // Must be set before the first buildMonths call, which reads it to decide how many months
        // to build.
        this.monthCount = (int) ChronoUnit.MONTHS.between(this.today, this.lastDate);
        // The first emission carries no selection, since startDate and endDate are still null at
        // this point.
        this.monthsSubject.onNext(buildMonths());
        LocalDate initialEnd = null;
        LocalDate initialStart;
        if (initialRange != null) {
            initialStart = initialRange.getStartDate();
        } else {
            initialStart = null;
        }
        if (initialRange != null) {
            initialEnd = initialRange.getEndDate();
        }
        // The initial range is only kept when both ends lie between today and the last bookable date
        if (initialStart != null && initialEnd != null) {
            LocalDate now = LocalDate.now();
            boolean beforeLastDate = now.isBefore(this.lastDate);
            // Both checks use a fresh now rather than the today field, and the range is also
            // dropped when now is not before lastDate.
            boolean startValid = DateRanges.isWithin(initialStart, now, this.lastDate);
            boolean endValid = DateRanges.isWithin(initialEnd, now, this.lastDate);
            if (beforeLastDate && startValid && endValid) {
                this.startDate = initialStart;
                this.endDate = initialEnd;
            }
        }
        // Both fields stay null when the initial range was rejected, so an empty NullableDateRange
        // is published.
        NullableDateRange range = new NullableDateRange(this.startDate, this.endDate);
        this.selectionSubject.onNext(range);
        this.selection = range;
        // Rebuilt now that startDate and endDate may be set; the focus scan below reads this same
        // list.
        ArrayList months = buildMonths();
        this.monthsSubject.onNext(months);
        // Focus the first month that contains the start of the selection
        Iterator iterator = months.iterator();
        int focusIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // No month holds a START style, for example when there is no selection, so no
                // focus value is emitted.
                focusIndex = -1;
                break;
            }
            Iterable days = ((CalendarMonth) iterator.next()).days;
            boolean hasStart = false;
            if (!(days instanceof Collection) || !((Collection) days).isEmpty()) {
                for (Object day : days) {
                    if (day == DayRangeStyle.START) {
                        hasStart = true;
                        break;
                    }
                }
            }
            if (hasStart) {
                break;
            }
            focusIndex++;
        }
        if (focusIndex != -1) {
            this.focusSubject.onNext(focusIndex);
        }
    }

    /** Whether the selection holds a picked day that the clear button can drop. */
    public final boolean isClearable(NullableDateRange selection) {
        return selection.startDate != null;
    }

    /** Drops the picked range, then publishes the months and the empty selection again. */
    public final void clearSelection() {
        // Both dates must be cleared before buildMonths runs, because it reads them to style each
        // day.
        this.startDate = null;
        this.endDate = null;
        this.monthsSubject.onNext(buildMonths());
        this.selectionSubject.onNext(new NullableDateRange(null, null));
    }

    public final ArrayList<CalendarMonth> buildMonths() {
        // Counts from the month of the system clock's current date, which is read again on every
        // call instead of using the today field.
        LocalDate now = LocalDate.now(Clock.systemDefaultZone());
        Month currentMonthOfYear = now.getMonth();
        Objects.requireNonNull(currentMonthOfYear, "month");
        int value = currentMonthOfYear.getValue();
        YearMonth currentMonth = YearMonth.of(now.getYear(), value);
        Integer zero = 0;
        int monthCount = this.monthCount;
        // IntRange includes both ends, so the offsets run from 0 to monthCount; a negative
        // monthCount gives an empty range.
        IntProgression monthOffsets = new IntRange(0, monthCount);
        int offsetCount = CollectionsKt.collectionSizeOrDefault(monthOffsets, 10);
        ArrayList months = new ArrayList<>(offsetCount);
        IntIterator offsetIterator = monthOffsets.iterator();
        while (offsetIterator.hasNext()) {
            months.add(currentMonth.plusMonths(offsetIterator.nextInt()));
        }
        int monthsSize = CollectionsKt.collectionSizeOrDefault(months, 10);
        ArrayList result = new ArrayList<>(monthsSize);
        // Produces one CalendarMonth per YearMonth, in ascending order from the current month.
        for (YearMonth yearMonth : (ArrayList<YearMonth>) months) {
            KotlinRuntime.checkNotNull(yearMonth);
            LocalDate start = this.startDate;
            int monthValue = yearMonth.getMonthValue();
            int year = yearMonth.getYear();
            Instant overlapEnd = null;
            // Part of the selected range that falls inside this month
            DateInterval overlap;
            if (start != null) {
                Instant selectionStart = DateRanges.toEpochInstant(start.atStartOfDay());
                LocalDate end = this.endDate;
                if (end != null) {
                    LocalTime endTime = CalendarViewModel.MAX_RANGE;
                    Instant selectionEnd = DateRanges.toEpochInstant(LocalDateTime.of(end, endTime));
                    // Spans the selection from midnight on its start to MAX_RANGE on its end and
                    // is intersected with the same kind of span for the month. Months get an
                    // overlap only when they share part of the selection, and a null result counts
                    // as no overlap.
                    DateInterval selectionInterval = new DateInterval(selectionStart, selectionEnd);
                    Instant monthStart = DateRanges.toEpochInstant(LocalDate.of(year, monthValue, 1).atStartOfDay());
                    Month monthOfYear = yearMonth.getMonth();
                    IsoChronology.INSTANCE.getClass();
                    Instant monthEnd = DateRanges.toEpochInstant(LocalDateTime.of(
                            LocalDate.of(year, monthValue, monthOfYear.length(IsoChronology.INSTANCE.isLeapYear(year))), endTime));
                    overlap = selectionInterval.intersect(new DateInterval(monthStart, monthEnd));
                } else {
                    overlap = null;
                }
            } else {
                overlap = null;
            }
            LocalDate selectedStart = this.startDate;
            // DAY is used only when just a start is set and it lies in this month; the month
            // matches together with the year.
            SelectionMode selectionMode = selectedStart != null && endDate == null && selectedStart.getMonth() == yearMonth.getMonth()
                    && selectedStart.getYear() == year
                    ? SelectionMode.DAY
                    : overlap != null ? SelectionMode.RANGE : SelectionMode.NONE;
            Range range;
            switch (selectionMode) {
                case DAY:
                    {
                        LocalDate day = this.startDate;
                        Integer dayOfMonth = day != null ? Integer.valueOf(day.getDayOfMonth()) : null;
                        range = new Range<>(dayOfMonth, null);
                        break;
                    }
                case RANGE:
                    {
                        // The ends of the overlap become this month's first and last styled days.
                        // A Jan 28 to Feb 3 selection, for example, gives (28, 31) in January and
                        // (1, 3) in February.
                        Instant overlapStart = overlap != null ? overlap.start : null;
                        ZoneOffset utc = ZoneOffset.UTC;
                        Integer firstDay = LocalDateTime.ofInstant(overlapStart, utc).getDayOfMonth();
                        if (overlap != null) {
                            overlapEnd = overlap.end;
                        }
                        Integer lastDay = LocalDateTime.ofInstant(overlapEnd, utc).getDayOfMonth();
                        range = new Range<>(firstDay, lastDay);
                        break;
                    }
                case NONE:
                    // Zero is not a day of any month, so no day from 1 to the month's length
                    // equals this range's ends. The zero start also makes the continuation checks
                    // below be skipped.
                    range = new Range<>(zero, zero);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Integer rangeStart = (Integer) range.getStart();
            // Whether the selection continues from the previous month or into the next one
            boolean continuesBefore;
            boolean continuesAfter;
            // A start other than zero means DAY or RANGE mode, and the days just before the 1st
            // and just after the month's last day are tested against the whole selection. For Jan
            // 28 to Feb 3, February's previous day is Jan 31, which lies inside, so
            // continuesBefore is true and Feb 1 is styled IN_RANGE instead of START. Likewise, Jan
            // 31 becomes IN_RANGE because continuesAfter is true for January.
            if (rangeStart == null || rangeStart.intValue() != 0) {
                continuesBefore = DateRanges.isWithin(LocalDate.of(year, monthValue, 1).minusDays(1L), this.startDate, endDate);
                Month monthOfYear = yearMonth.getMonth();
                IsoChronology.INSTANCE.getClass();
                continuesAfter = DateRanges.isWithin(
                        LocalDate.of(year, monthValue, monthOfYear.length(IsoChronology.INSTANCE.isLeapYear(year))).plusDays(1L),
                        this.startDate, endDate);
            } else {
                continuesBefore = false;
                continuesAfter = false;
            }
            Month monthOfYear = yearMonth.getMonth();
            IsoChronology.INSTANCE.getClass();
            int length = monthOfYear.length(IsoChronology.INSTANCE.isLeapYear(year));
            IntProgression days = new IntRange(1, length);
            int dayCount = CollectionsKt.collectionSizeOrDefault(days, 10);
            ArrayList styles = new ArrayList<>(dayCount);
            IntIterator dayIterator = days.iterator();
            while (dayIterator.hasNext()) {
                // Styles are tried in order, and the first match wins: SELECTED for a lone start
                // day, TODAY when today lies outside the range, then START, END, IN_RANGE, and
                // finally DISABLED or NORMAL.
                int day = dayIterator.nextInt();
                Integer startValue = (Integer) range.getStart();
                Integer endValue;
                boolean singleDayRange;
                if (startValue != null && day == startValue.intValue() && (endValue = (Integer) range.getEnd()) != null
                        && day == endValue.intValue()) {
                    singleDayRange = true;
                } else {
                    singleDayRange = false;
                }
                Integer dayStart = (Integer) range.getStart();
                // True only in DAY mode, where the range has no end.
                boolean singleDay = range.getEnd() == null && dayStart != null && dayStart.intValue() == day;
                Month dayMonth = yearMonth.getMonth();
                LocalDate today = this.today;
                Month todayMonth = today.getMonth();
                int todayDay = today.getDayOfMonth();
                boolean isToday = dayMonth == todayMonth && day == todayDay && year == today.getYear();
                boolean inRange = RangeKt.isInRange(range, day);
                DayRangeStyle style;
                if (singleDay) {
                    style = DayRangeStyle.SELECTED;
                } else if (isToday && !inRange) {
                    style = DayRangeStyle.TODAY;
                } else {
                    Integer firstValue;
                    if (!continuesBefore && (firstValue = (Integer) range.getStart()) != null && day == firstValue.intValue()
                            && range.getEnd() != null) {
                        style = DayRangeStyle.START;
                    } else {
                        Integer lastValue = (Integer) range.getEnd();
                        // The range's last day is styled END unless the selection runs on into the
                        // next month.
                        if (lastValue == null || lastValue.intValue() != day || continuesAfter) {
                            if (inRange && (!singleDayRange || continuesBefore || continuesAfter)) {
                                style = DayRangeStyle.IN_RANGE;
                            } else {
                                // Days before today or after the last bookable date cannot be chosen
                                boolean disabled;
                                // Months are compared together with the year, so the same month in
                                // another year is not treated the same way.
                                if (yearMonth.getMonth() != today.getMonth() || year != today.getYear() || day >= todayDay) {
                                    Month rowMonth = yearMonth.getMonth();
                                    LocalDate last = lastDate;
                                    disabled = rowMonth == last.getMonth() && year == last.getYear() && day > last.getDayOfMonth();
                                } else {
                                    disabled = true;
                                }
                                // For example, with today Jan 10 and lastDate Mar 20, Jan 1 to 9
                                // and Mar 21 to 31 are DISABLED, and every other unselected day is
                                // NORMAL.
                                style = disabled ? DayRangeStyle.DISABLED : DayRangeStyle.NORMAL;
                            }
                        } else {
                            style = DayRangeStyle.END;
                        }
                    }
                }
                styles.add(style);
            }
            Month theMonth = yearMonth.getMonth();
            KotlinRuntime.checkNotNullExpressionValue(theMonth, "getMonth(...)");
            // The title is built from the month alone; the year stays in the CalendarMonth's
            // YearMonth.
            String title = AnimationUtils2.monthName(theMonth);
            result.add(new CalendarMonth(yearMonth, styles, title));
        }
        return result;
    }
}
