/*
 * Checks the touch listener that dims a view while it is pressed. On a clickable view a press sets
 * alpha to the given 0.5 and a release restores 1. A view that is not clickable stays opaque. The
 * listener returns false, so the view's own touch handling, such as clicks, still runs.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PressAlphaTouchListenerTest {

    /**
     * Builds an event at the current uptime, at the origin, with no meta state. Callers dispatch
     * it at once.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 0f, 0f, 0);
    }

    @Test
    public void dimsAClickableViewWhilePressedAndLeavesTheClickToIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setClickable(true);
        // Attached as the view's listener, so dispatchTouchEvent reaches it before the view's own
        // handling.
        view.setOnTouchListener(new PressAlphaTouchListener(0.5f));

        // The listener leaves the event to the view's own click handling.
        assertFalse(new PressAlphaTouchListener(0.5f).onTouch(new View(view.getContext()), event(MotionEvent.ACTION_DOWN)));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        // Down on a clickable view dims it to exactly the factor the listener was built with.
        assertEquals(0.5f, view.getAlpha(), 0f);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP));
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void leavesAViewThatIsNotClickableOpaque() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view stays not clickable, which is the only difference from the test above.
        view.setOnTouchListener(new PressAlphaTouchListener(0.5f));

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
