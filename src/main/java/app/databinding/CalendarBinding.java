/*
 * Declares the fields of the calendar screen binding: the apply button, the calendar, the
 * container, an included range header and an included toolbar. It also holds two inputs, a date
 * range and a click handler. The two setters differ: changing the range schedules a full rebind,
 * while changing the handler only swaps the field.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.calendar.CalendarView;

import app.calendar.NullableDateRange;
import kotlin.jvm.functions.Function0;

public abstract class CalendarBinding extends k_2 {
    public final Button applyButton;
    public final CalendarView calendarView;
    public final ConstraintLayout container;
    /**
     * The concrete binding reads this field at click time, so it may be null, and then the click
     * does nothing.
     */
    public Function0 mClickHandler;
    public NullableDateRange mViewModel;
    public final AbstractTickerBinding rangeHeader;
    public final ToolbarBaseBinding toolbar;

    public CalendarBinding(Object component, View view, Button button, AbstractTickerBinding abstractTickerBinding, ConstraintLayout constraintLayout, CalendarView calendarView, ToolbarBaseBinding toolbarBaseBinding) {
        super(component, view, 2);
        this.applyButton = button;
        this.rangeHeader = abstractTickerBinding;
        this.container = constraintLayout;
        this.calendarView = calendarView;
        this.toolbar = toolbarBaseBinding;
    }

    /** The picked range, which the range header shows and which enables the bottom button once whole. */
    public void setViewModel(NullableDateRange viewModel) {
        this.mViewModel = viewModel;
        // Marks everything dirty instead of one bit. In CalendarFragmentBinding this also
        // invalidates the included header and toolbar, so the whole screen is rebound for every
        // new range.
        invalidateAll();
    }

    /** The clear handler; the binding reads it when the button is clicked. */
    public void setClickHandler(Function0 clickHandler) {
        // No rebind is requested here, because the click path reads mClickHandler each time it
        // fires; a new handler takes effect on the next click.
        this.mClickHandler = clickHandler;
    }
}
