/*
 * Maps integer day values between absoluteMin and absoluteMax linearly onto the width inside the
 * paddings, with x for drawing and the inverse sum in onTouchEvent for picking. The two setters
 * keep the selected pair ordered: each clamps its value between its absolute bound and the other
 * thumb, then redraws. A touch moves whichever thumb is nearer. The listener gets the range only
 * when a touch ends, or during the touch when notifyWhileDragging is set.
 */
package com.dravarel.discovery.app.customview.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.seekbar.TripLengthListener;

import com.dravarel.discovery.R;

/**
 * A seek bar with two thumbs for the trip length range (in days): a touch moves the nearer thumb,
 * and the listener gets the selected range while dragging or when the touch ends. It draws a grey
 * track, the selected range over it in blue and a yellow thumb at each end of the range.
 */
public class RangeSB extends View {
    /**
     * The absolute range is fixed at 1 to 30, so x and onTouchEvent divide by a span of 29.
     */
    private int absoluteMin = 1;
    private int absoluteMax = 30;
    private int selectedMin = absoluteMin;
    private int selectedMax = absoluteMax;
    private boolean notifyWhileDragging;
    private TripLengthListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
        // Clamped so the minimum never passes the maximum: with the maximum at 20, a request for
        // 25 sets 20 and the thumbs meet.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        // Mirrors the minimum's clamp: with the minimum at 12, a request for 5 sets 12.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything scales with the height: at 60 px the track is 10 px thick and each thumb has
        // a 15 px radius.
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 3);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.loadingColor));
        canvas.drawLine(x(absoluteMin), y, x(absoluteMax), y, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawLine(x(selectedMin), y, x(selectedMax), y, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawCircle(x(selectedMin), y, y / 2, paint);
        canvas.drawCircle(x(selectedMax), y, y / 2, paint);
    }

    /** Where the value lies between the paddings, as a touch there would pick it. */
    private float x(int value) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The int product is divided as a float. Example: width 310, paddings of 10, value 16: 10
        // + 290 × 15 / 29 = 160.
        return getPaddingLeft() + width * (value - absoluteMin) / (float) (absoluteMax - absoluteMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // A disabled or unmeasured bar returns false, so the rest of that gesture is not delivered
        // to it.
        if (!isEnabled() || width <= 0) {
            return false;
        }
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width));
        // Touches beyond the paddings clamp to the ends. Example: on a 290 px track, a touch at
        // its middle gives 1 + 0.5 × 29 = 15.5, which rounds to 16.
        int value = Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin));
        // A tie goes to the minimum thumb, except when both thumbs sit together and the touch is
        // above them. In that case the minimum could not move, so the maximum takes the touch:
        // thumbs at 10 and a touch at 12 make the maximum 12.
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)
                && !(selectedMin == selectedMax && value > selectedMax)) {
            setSelectedMinValue(value);
        } else {
            setSelectedMaxValue(value);
        }
        int action = event.getActionMasked();
        // ACTION_DOWN never notifies, though the thumb has already moved by then.
        if (listener != null && (action == MotionEvent.ACTION_UP || notifyWhileDragging && action == MotionEvent.ACTION_MOVE)) {
            listener.emitTripLengthRange(selectedMin, selectedMax);
        }
        // Consuming the down keeps the move and up events coming.
        return true;
    }
}
