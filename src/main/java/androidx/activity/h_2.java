package androidx.activity;

import android.view.View;
import androidx.core.view.ViewCompat;
import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior;

/**
 * Runnable that R8 outlined from the app, picked by id: 8 keeps a bottom sheet settling on each
 * animation frame until its drag helper stops, then sets the target state.
 */
public final class h_2 implements Runnable {

    public final Object owner;
    public final View view;
    public final int state;
    public final int id;

    public h_2(Object owner, View view, int state, int id) {
        this.owner = owner;
        this.view = view;
        this.state = state;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 8) {
            FlightsBottomSheetBehavior behavior = (FlightsBottomSheetBehavior) owner;
            if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                behavior.setStateInternal(state);
            }
        }
    }
}
