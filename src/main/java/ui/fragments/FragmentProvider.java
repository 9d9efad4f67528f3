package ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.FragmentAnimations;

import com.google.android.gms.maps.SupportMapFragment;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.airports.AirportsFragment;
import com.dravarel.discovery.app.ui.locationchooser.LocationChooserMode;

import descriptors.FragmentDescriptor;
import descriptors.FragmentDescriptorImpl;

import locationchooser.LocationChooserFactory;

import routeselection.AnimationDefaults;

/**
 * Helper class that reuses the Fragment kept under a tag in a container, or creates and adds it.
 */
public final class FragmentProvider {
	public FragmentAnimations animations;
	public final String tag;
	public final FragmentDescriptor spec;

	public FragmentProvider(final String tag, final FragmentDescriptor spec) {
		this.tag = tag;
		this.spec = spec;
	}

	public static FragmentProvider getInstance(final String tag, final FragmentDescriptor fragmentDescriptor) {
		return new FragmentProvider(tag, fragmentDescriptor);
	}

	public final FragmentProvider setAnimations(final FragmentAnimations animations) {
		this.animations = animations;
		return this;
	}

	public final Fragment provide(final FragmentManager fm, final int containerViewId) {
		return getOrCreateFragment(fm, containerViewId);
	}

	/**
	 * Use existing instance of Fragment designated by tag, or create new one.
	 *
	 * @param containerViewId the id of the container in which we intend to place the instance of Fragment.
	 * @return the Fragment, or null if the fragment manager has already saved its state.
	 */
	public final Fragment getOrCreateFragment(final FragmentManager fm,
	                                          final int containerViewId) {
		// Once the state is saved a commit would throw, so null is returned and nothing is
		// changed.
		if (fm.isStateSaved()) return null;

		final FragmentTransaction ft = fm.beginTransaction();
		Fragment retainedFragment = null;
		final Fragment existingFragment = fm.findFragmentById(containerViewId);

		// The four animation ids must be set on the transaction before any operation is added to
		// it.
		if (animations != null) {
			ft.setCustomAnimations(animations.enter, animations.exit, animations.popEnter, animations.popExit);
		} else {
			final FragmentAnimations defaults = AnimationDefaults.fadeAnimations;
			ft.setCustomAnimations(defaults.enter, defaults.exit, defaults.popEnter, defaults.popExit);
		}
		// Reuse the existing fragment if it has our tag, else detach it
		if (existingFragment != null) {
			if (tag.equals(existingFragment.getTag())) {
				retainedFragment = existingFragment;
				if (retainedFragment.isDetached()) {
					// A matching fragment that is detached is attached again rather than
					// recreated.
					ft.attach(retainedFragment);
				}
			} else {
				// A fragment with a different tag in this container is detached so the new one can
				// take its place.
				ft.detach(existingFragment);
			}

		}

		if (retainedFragment == null) {

			// Check in the previous existing fragments within fragment manager
			// before creating a new one
			Fragment newFragment = fm.findFragmentByTag(tag);
			if (newFragment == null) {
				// A FragmentDescriptorImpl is built by kind; an unknown kind falls back to
				// AirportsFragment.
				if (!(spec instanceof FragmentDescriptorImpl)) {
					newFragment = spec.create();
				} else switch (((FragmentDescriptorImpl) spec).kind) {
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
				ft.add(containerViewId, newFragment, tag);
			} else {
				ft.attach(newFragment);
			}
			retainedFragment = newFragment;
		}
		// All queued operations are committed together as one transaction.
		ft.commit();
		return retainedFragment;
	}
}
