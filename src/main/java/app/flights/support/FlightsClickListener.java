/*
 * Single click handler for PelbeLiaFragment's controls, where the action id fixed at construction
 * selects the response. Most ids post one event to the fragment's view model. Id 1 instead shows
 * the install prompt from the fragment's activity. Any id outside 0 to 5, negatives included,
 * falls to the default branch and posts RouteCleared.
 */
package app.flights.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.DatesCleared;
import app.analytics2.FlightsInfoClicked;
import app.analytics2.RouteCleared;
import app.analytics2.SearchReset;
import app.analytics2.SearchSubmitted;
import app.analytics2.SettingsClick;
import com.google.android.gms.instantapps.InstantApps;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FlightsClickListener implements View.OnClickListener {
    public final int actionId;
    public final PelbeLiaFragment fragment;

    public FlightsClickListener(PelbeLiaFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored; only actionId decides what happens, so one instance is needed
     * per control.
     */
    public final void onClick(View v) {
        int actionId = this.actionId;
        PelbeLiaFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onEvent(FlightsInfoClicked.INSTANCE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                FragmentActivity activity = fragment.requireActivity();
                // requireActivity throws if the fragment is not attached. No post-install intent
                // is passed; 1 is the request code and "InstallApp" the referrer.
                InstantApps.showInstallPrompt(activity, null, 1, "InstallApp");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onEvent(SearchSubmitted.INSTANCE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onEvent(SearchReset.INSTANCE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Unlike the singleton events in the other branches, a new SettingsClick is built
                // on each click, always with false.
                SettingsClick event = new SettingsClick(false);
                fragment.getViewModel().onEvent(event);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onEvent(DatesCleared.INSTANCE);
                return;
            default:
                // Reached for every id that no case matches, so an unexpected id silently clears
                // the route rather than failing.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onEvent(RouteCleared.INSTANCE);
        }
    }
}
