/*
 * Handles a fragment result on behalf of a RecommendationFragment; the kind fixed at construction
 * decides the response. Kind 0 reads the "DESCRIPTION_KEY" string from the result bundle and sends
 * it to the fragment's view model as a CommandEvent. If that string is missing, it throws
 * IllegalStateException. Every other kind ignores the bundle and calls the activity's
 * onBackPressed.
 */
package app.flights;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.search.flow.CommandEvent;

import com.dravarel.discovery.app.ui.recommendations.RecommendationFragment;

public final class RecommendationResultListener implements FragmentResultListener {
    public final int kind;
    public final RecommendationFragment fragment;

    /**
     * One class serves several listeners; only kind 0 is told apart from the rest.
     */
    public RecommendationResultListener(RecommendationFragment recommendationFragment, int kind) {
        this.kind = kind;
        this.fragment = recommendationFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int kind = this.kind;
        RecommendationFragment recommendationFragment = this.fragment;
        kotlin.Unit unit;
        switch (kind) {
            case 0: {
                int initialValue = RecommendationFragment.DEFAULT_VALUE;
                wc.d_2.m(recommendationFragment, "this$0");
                wc.d_2.m(str, "<anonymous parameter 0>");
                // A bundle without DESCRIPTION_KEY, or with null stored there, leaves unit null
                // and ends in the exception below.
                String string = bundle.getString("DESCRIPTION_KEY");
                if (string != null) {
                    recommendationFragment.getViewModel().sendCommand(new CommandEvent(string));
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    throw new IllegalStateException("Destination description dialog should always provide destination description");
                }
                break;
            }
            default: {
                int initialValue = RecommendationFragment.DEFAULT_VALUE;
                wc.d_2.m(recommendationFragment, "this$0");
                wc.d_2.m(str, "<anonymous parameter 0>");
                recommendationFragment.requireActivity().onBackPressed();
                break;
            }
        }
    }
}
