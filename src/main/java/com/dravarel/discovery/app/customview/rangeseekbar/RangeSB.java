package com.dravarel.discovery.app.customview.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.seekbar.TripLengthListener;

/**
 * A seek bar with two thumbs for the trip length range (in days): a touch moves the nearer thumb,
 * and the listener gets the selected range while dragging or when the touch ends.
 */
public class RangeSB extends View {
    private int absoluteMin = 1;
    private int absoluteMax = 30;
    private int selectedMin = absoluteMin;
    private int selectedMax = absoluteMax;
    private boolean notifyWhileDragging;
    private TripLengthListener listener;

    public RangeSB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotifyWhileDragging(boolean notify) {
        this.notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(TripLengthListener listener) {
        this.listener = listener;
    }

    public Integer getSelectedMinValue() {
        return selectedMin;
    }

    public Integer getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(int value) {
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!isEnabled() || width <= 0) {
            return false;
        }
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width));
        int value = Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin));
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) {
            setSelectedMinValue(value);
        } else {
            setSelectedMaxValue(value);
        }
        int action = event.getActionMasked();
        if (listener != null && (action == MotionEvent.ACTION_UP || notifyWhileDragging && action == MotionEvent.ACTION_MOVE)) {
            listener.emitTripLengthRange(selectedMin, selectedMax);
        }
        return true;
    }
}
