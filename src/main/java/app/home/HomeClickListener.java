package app.home;

import android.view.View;

import com.dravarel.discovery.app.ui.home.HomeFragment;

import app.discovery.home.ThrottledAction;
import app.discovery.home.ThrottledActionB;

/**
 * Forwards a click to the home view model; kind 0 (the sheet's search header) sends the action
 * that opens route selection, and every other kind (the location button) the one that moves the map
 * to the user's location.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.getViewModel().dispatch(ThrottledActionB.INSTANCE);
                return;
            default:
                fragment.getViewModel().dispatch(ThrottledAction.INSTANCE);
                return;
        }
    }
}
