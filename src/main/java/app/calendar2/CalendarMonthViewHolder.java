/*
 * RecyclerView holder wrapping one month binding. The constructor wires the style factory, the
 * date selection listener and the month style config into the binding's month view once, so every
 * month later shown in this holder reuses them.
 */
package app.calendar2;

import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarMonthBinding;

import com.dravarel.calendar.CalendarMonthView;

import wc.d_2;

public final class CalendarMonthViewHolder extends RecyclerView.ViewHolder {
    public final CalendarMonthBinding binding;

    public CalendarMonthViewHolder(CalendarMonthBinding binding, kotlin.jvm.functions.Function1 dateSelectedListener, DayDecorator styleFactory, MonthStyleConfig monthStyleConfig) {
        super(binding.h);
        d_2.m(styleFactory, "styleFactory");
        d_2.m(monthStyleConfig, "monthStyleConfig");
        this.binding = binding;
        CalendarMonthView monthView = binding.calendarView;
        monthView.setStyleFactory(styleFactory);
        monthView.setOnDateSelectedListener(dateSelectedListener);
        monthView.setMonthStyleConfig(monthStyleConfig);
    }
}
