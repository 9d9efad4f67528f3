package ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.i1_2;
import androidx.fragment.app.y0_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.w0_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.airports.AirportsFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode;

import descriptors.FragmentDescriptorImpl;

import locationchooser.LocationChooserFactory;

import routeselection.AnimationDefaults;

/**
 * Helper class that reuses the Fragment kept under a tag in a container, or creates and adds it.
 */
public final class FragmentProvider {
	public w0_2 animations;
	public final String tag;
	public final FragmentDescriptor spec;

	public FragmentProvider(final String tag, final FragmentDescriptorImpl spec) {
		this.tag = tag;
		this.spec = spec;
	}

	/**
	 * Use existing instance of Fragment designated by tag, or create new one.
	 *
	 * @param containerViewId the id of the container in which we intend to place the instance of Fragment.
	 * @return the Fragment, or null if the fragment manager has already saved its state.
	 */
	public final Fragment getOrCreateFragment(final y0_2 fm,
	                                          final int containerViewId) {
		// Once the state is saved a commit would throw, so null is returned and nothing is
		// changed.
		if (fm.M()) return null;

		final a_2 ft = new a_2(fm);
		Fragment retainedFragment = null;
		final Fragment existingFragment = fm.C(containerViewId);

		// The four animation ids must be set on the transaction before any operation is added to
		// it.
		if (animations != null) {
			ft.b = animations.a;
			ft.c = animations.b;
			ft.d = animations.c;
			ft.e = animations.d;
		} else {
			final w0_2 defaults = AnimationDefaults.defaultAnimations;
			ft.b = defaults.a;
			ft.c = defaults.b;
			ft.d = defaults.c;
			ft.e = defaults.d;
		}
		// Reuse the existing fragment if it has our tag, else remove it
		if (existingFragment != null) {
			if (tag.equals(existingFragment.getTag())) {
				retainedFragment = existingFragment;
				if (retainedFragment.isDetached()) {
					// A matching fragment that is detached is attached again rather than
					// recreated.
					ft.b(new i1_2(retainedFragment, 7));
				}
			} else {
				// A fragment with a different tag in this container is removed so the new one can
				// take its place.
				ft.g(existingFragment);
			}

		}

		if (retainedFragment == null) {

			// Check in the previous existing fragments within fragment manager
			// before creating a new one
			Fragment newFragment = fm.D(tag);
			if (newFragment == null) {
				// This cast requires spec to be a FragmentDescriptorImpl; an unknown kind falls
				// back to AirportsFragment.
				switch (((FragmentDescriptorImpl) spec).kind) {
					case 9: {
						newFragment = SupportMapFragment.newInstance();
						break;
					}
					case 10: {
						final Bundle bundle = new Bundle();
						// The navigation host fragment reads its graph from this argument key, so
						// the key must match what it expects.
						bundle.putInt("android-support-nav:fragment:graphId", R.navigation.navigation_flights_map);
						newFragment = new NavHostFragment();
						newFragment.setArguments(bundle);
						break;
					}
					case 11: {
						newFragment = new AirportsFragment();
						break;
					}
					case 12: {
						newFragment = LocationChooserFactory.newInstance(LocationChooserMode.STANDALONE);
						break;
					}
					case 13: {
						newFragment = LocationChooserFactory.newInstance(LocationChooserMode.ROUTE_SELECTION);
						break;
					}
					default: {
						newFragment = new AirportsFragment();
						break;
					}
				}
				ft.c(containerViewId, newFragment, tag, 1);
			} else {
				ft.b(new i1_2(newFragment, 7));
			}
			retainedFragment = newFragment;
		}
		// All queued operations are committed together as one transaction.
		ft.e();
		return retainedFragment;
	}
}
