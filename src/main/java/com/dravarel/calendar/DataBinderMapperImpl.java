/*
 * Data binding asks this mapper for a binding by layout id. It answers only for the calendar item
 * layout, checking the root view's tag before building the binding, and returns null or 0 for
 * everything else so that other mappers can answer.
 */
package com.dravarel.calendar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

import app.calendar2.CalendarLayoutIds;
import calendar.CalendarMonthBindingImpl;

/** The calendar module's mapper: its one layout, a month of the calendar. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null result tells the caller this mapper does not own the layout.
        if (layoutId != R.layout.ryanair_calendar_item) {
            return null;
        }
        // The root's tag must match exactly; a view inflated from another layout, or with no tag,
        // throws instead of being bound to the wrong views.
        if (!"layout/ryanair_calendar_item_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for ryanair_calendar_item is invalid. Received: " + view.getTag());
        }
        return new CalendarMonthBindingImpl(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper never binds views that have several roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one that is not in the cache, gives 0, the id for no layout.
        Integer id = tag == null ? null : CalendarLayoutIds.CACHED_LAYOUT_ID_CACHE.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
