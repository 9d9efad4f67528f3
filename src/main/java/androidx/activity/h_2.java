/*
 * Runnable that drives a settling bottom sheet. Each run asks the behaviour's drag helper to
 * advance, then posts the same instance again for the next animation frame while settling goes on.
 * Once settling stops, or there is no helper, it sets the target state.
 */
package androidx.activity;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior;

/**
 * Keeps a settling bottom sheet moving, one animation frame at a time, until it reaches the target
 * state.
 */
public final class h_2 implements Runnable {
    public final FlightsBottomSheetBehavior behavior;
    public final View child;
    public final int targetState;
    public final int kind;

    public h_2(FlightsBottomSheetBehavior behavior, View child, int targetState, int kind) {
        this.behavior = behavior;
        this.child = child;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            // The same instance is posted again, so child and targetState stay fixed for the whole
            // settle.
            ViewCompat.postOnAnimation(child, this);
        } else {
            // This branch also runs when viewDragHelper is null, so the sheet then goes straight
            // to targetState without animating.
            behavior.setStateInternal(targetState);
        }
    }
}
