/*
 * Listener that does work needing a laid-out size, then removes itself. With id 3 it sets the
 * pivot of the view. With id 4 it sets the default height ratio of a ChartBarView receiver. Any
 * other id only removes the listener.
 */
package androidx.appcompat.widget;

import android.view.View;

import com.dravarel.discovery.app.ui.pricechart.ChartBarView;

/**
 * Runs once, on the next layout of the view it is added to, the work that needs the laid-out size;
 * id picks the work.
 */
public final class z2_2 implements View.OnLayoutChangeListener {
    public final Object receiver;
    public final int id;

    public z2_2(Object receiver, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed first, so the work runs once even if it causes another layout.
        view.removeOnLayoutChangeListener(this);
        switch (id) {
            case 3:
                // The pager pivots at its top centre.
                view.setPivotX((float) (view.getWidth() / 2));
                view.setPivotY(0.0f);
                break;
            case 4:
                ChartBarView bar = (ChartBarView) receiver;
                // The ratio is one minus width over height of the bar, not of the view passed in.
                // For example, width 20 and height 100 give 0.8. A zero height gives an infinite
                // or NaN ratio rather than an exception.
                bar.defaultHeightRatio = 1.0f - ((float) bar.getWidth() / bar.getHeight());
                break;
            default:
                // The snackbar only waits for its first layout.
                break;
        }
    }
}
