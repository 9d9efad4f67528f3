/*
 * Dims a clickable view while it is pressed.
 */
package app.ui.animation;

import android.view.MotionEvent;
import android.view.View;

public final class PressAlphaTouchListener implements View.OnTouchListener {

    public final float pressedAlpha;

    public PressAlphaTouchListener(float pressedAlpha) {
        this.pressedAlpha = pressedAlpha;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so a move, up or cancel resets alpha to 1.
        if (!view.isClickable() || motionEvent.getAction() != 0) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(this.pressedAlpha);
        }
        view.invalidate();
        // Returning false leaves the event for the view's own handling, so clicks still fire.
        return false;
    }
}
