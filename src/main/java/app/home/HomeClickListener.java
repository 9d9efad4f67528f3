package app.home;

import android.view.View;

import com.dravarel.discovery.app.ui.home.HomeFragment;

import discovery.PrimaryActionEvent;
import discovery.SecondaryActionEvent;

/**
 * Forwards a click to the home view model; kind 0 sends the primary action, and every other kind
 * sends the secondary action.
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
                fragment.getViewModel().onAction(PrimaryActionEvent.INSTANCE);
                return;
            default:
                fragment.getViewModel().onAction(SecondaryActionEvent.INSTANCE);
                return;
        }
    }
}
