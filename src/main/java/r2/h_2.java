/*
 * Keeps a screen binding, its fragment and a kind. When any transition it listens to starts, it
 * hides the binding's fragmentPlaceholder with INVISIBLE rather than GONE, so the view keeps its
 * layout space and nothing around it moves. The other transition callbacks keep
 * TransitionListenerAdapter's empty defaults.
 */
package r2;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import app.databinding.LocationSelectionBinding;

import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment;

/**
 * Listeners of the location screen's transitions (an app class under a short name). Kind 4, the
 * return transition: when it starts, the list or map below the search field is hidden, so only the
 * shared field travels back to the calling screen.
 */
public final class h_2 extends TransitionListenerAdapter {
    public final LocationSelectionBinding binding;
    public final LocationSelectionFragment fragment;
    public final int kind;

    public h_2(LocationSelectionBinding binding, LocationSelectionFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        binding.fragmentPlaceholder.setVisibility(View.INVISIBLE);
    }
}
