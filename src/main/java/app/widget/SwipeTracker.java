package app.widget;

import android.view.MotionEvent;

/**
 * Keeps track and provides data about total movement distance in X and Y directions
 */
public final class SwipeTracker {

    public float totalDx;
    public float totalDy;

    public float lastX;
    public float lastY;

    public final void start(MotionEvent ev) {
        // Totals restart at zero on each gesture; without this the previous gesture's distance
        // would carry over.
        this.totalDx = 0.0F;
        this.totalDy = 0.0F;
        this.lastX = ev.getX();
        this.lastY = ev.getY();
    }

    public final void move(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Absolute steps are summed, so back-and-forth movement adds up instead of cancelling;
        // moving 10 right then 10 left gives 20.
        this.totalDx += Math.abs(x - this.lastX);
        this.totalDy += Math.abs(y - this.lastY);
        this.lastX = x;
        this.lastY = y;
    }

}
