/*
 * Pager adapter that shows one FlightItemFragment for each entry of flightItems. Page additions
 * and removals are queued on one FragmentTransaction, which instantiateItem or destroyItem opens
 * lazily and finishUpdate commits, so those calls belong between startUpdate and finishUpdate.
 * fragments and savedStates are parallel per-position lists padded with nulls. A destroyed page
 * leaves its saved state behind so that instantiateItem can restore it, and saveState and
 * restoreState carry both lists across recreation. setPrimaryItem marks the visible page and
 * refreshes the host's bottom-sheet scrolling child.
 */
package app.flights.support;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.flightitem.FlightItemFragment;
import app.ui.observers.LazyDimension;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.FlightsBottomSheetBehavior;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import pager.BasePagerAdapter;
import ui.BaseBindingFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class FlightsPagerAdapter extends BasePagerAdapter {
    /**
     * Pending transaction shared by instantiateItem and destroyItem; it is null when nothing is
     * queued.
     */
    public FragmentTransaction transaction = null;
    public final FragmentManager fragmentManager;
    /**
     * Fragment.SavedState for each position, or null where none was captured.
     */
    public final ArrayList savedStates = new ArrayList();
    /**
     * Live fragment for each position, or null where no page currently exists.
     */
    public final ArrayList fragments = new ArrayList();
    public androidx.fragment.app.Fragment currentPrimaryItem = null;
    /**
     * Set during a commit so that a nested finishUpdate does not commit again.
     */
    public boolean transactionInProgress;
    public final kotlin.Lazy pageMarginLazy;
    /**
     * Weak reference to the current page; it refers to null when that page is not a
     * BaseBindingFragment.
     */
    public WeakReference currentPageRef;
    public final PelbeLiaFragment host;
    /**
     * Starts empty, so getCount is 0 until items are assigned.
     */
    public List flightItems;

    public FlightsPagerAdapter(Context context, PelbeLiaFragment host, FragmentManager fragmentManager) {
        // Only host is checked; fragmentManager is taken without a check.
        Intrinsics.checkNotNullParameter(host, "onScrollingChildChanged");
        this.fragmentManager = fragmentManager;
        this.host = host;
        LazyDimension decoration = new LazyDimension(context, R.dimen.margin_tiny, 0);
        // Kotlin's lazy defers the dimension lookup until pageMarginLazy is first read.
        pageMarginLazy = kotlin.LazyKt.lazy(decoration);
        flightItems = EmptyList.INSTANCE;
    }

    @Override
    public final void destroyItem(int i, Object obj) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)obj;
        FragmentTransaction transaction = this.transaction;
        FragmentManager fragmentManager = this.fragmentManager;
        if (transaction == null) {
            // getClass() acts only as a null check, throwing NullPointerException on a null
            // fragmentManager.
            fragmentManager.getClass();
            this.transaction = fragmentManager.beginTransaction();
        }
        ArrayList savedStates = this.savedStates;
        // Pads savedStates with nulls until position i exists, then records the state. Example:
        // with size 2 and i 4, two nulls are added and index 4 is set.
        while (true) {
            if (savedStates.size() > i) {
                // A fragment that is not added has no state to save, so null is stored for it.
                savedStates.set(i,
                        fragment.isAdded() ?
                                fragmentManager.saveFragmentInstanceState(fragment) : null);
                // Clearing the live slot makes instantiateItem build a fresh fragment for this
                // position next time.
                this.fragments.set(i, null);
                this.transaction.remove(fragment);
                // Forgets the primary page if it is the one removed, so setPrimaryItem marks the
                // next page afresh.
                if (fragment.equals(currentPrimaryItem)) {
                    currentPrimaryItem = null;
                }
                return;
            }
            savedStates.add(null);
        }
    }

    @Override
    public final void finishUpdate() {
        FragmentTransaction pending = this.transaction;
        if (pending != null) {
            // If a commit is already running, the pending transaction is dropped without being
            // committed.
            if (!transactionInProgress) {
                try {
                    transactionInProgress = true;
                    // Commits synchronously and is allowed after state saving, so the pages exist
                    // as soon as the update ends.
                    pending.commitNowAllowingStateLoss();
                } finally {
                    transactionInProgress = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.flightItems.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "any");
        // -2 marks every page as changed, so pages are rebuilt on each data update
        return -2;
    }

    @Override
    public final androidx.fragment.app.Fragment instantiateItem(ViewGroup viewGroup, int i) {
        androidx.fragment.app.Fragment fragment;
        ArrayList fragments = this.fragments;
        FlightItem flightItem;
        // An existing fragment for this position is returned as is, with no transaction opened.
        if (fragments.size() > i) {
            fragment = (androidx.fragment.app.Fragment) fragments.get(i);
            if (fragment != null) {
                return fragment;
            }
        }

        if (this.transaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.transaction = fragmentManager.beginTransaction();
        }
        int invalidId = FlightItemFragment.INVALID_ID;
        // List.get throws when i is outside flightItems.
        flightItem = (FlightItem) this.flightItems.get(i);

        Intrinsics.checkNotNullParameter(flightItem, "flightDetailsItem");
        fragment = new FlightItemFragment();
        // The item reaches the page through its arguments bundle under FlightItemKey.
        Pair pair = new Pair("FlightItemKey", flightItem);
        Bundle bundle = BundleKt.bundleOf(pair);
        fragment.setArguments(bundle);

        if (this.savedStates.size() > i) {
            Fragment.SavedState savedState = (Fragment.SavedState) this.savedStates.get(i);
            // State saved when this position was last destroyed is restored into the new fragment.
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        while (fragments.size() <= i) {
            fragments.add(null);
        }
        // New pages start with menus hidden and the user-visible hint off; setPrimaryItem turns
        // both on for the current page only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(i, fragment);
        // Added into the pager's container by id; this takes effect only when finishUpdate
        // commits.
        this.transaction.add(viewGroup.getId(), fragment);
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((androidx.fragment.app.Fragment)obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // A null parcelable leaves both lists untouched.
        if (parcelable != null) {
            Bundle bundle = (Bundle)parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            ArrayList savedStates = this.savedStates;
            // Both lists are emptied before refilling, so fragments held from before are dropped
            // from the adapter.
            savedStates.clear();
            ArrayList fragments = this.fragments;
            fragments.clear();
            if (parcelableArray != null) {
                for (int i = 0; i < parcelableArray.length; i++) {
                    savedStates.add((Fragment.SavedState)parcelableArray[i]);
                }
            }

            for (String key : bundle.keySet()) {
                // Keys that start with f carry fragments; the rest of the key is the position.
                // Example: f3 gives index 3 and pads fragments to size 4. The "states" key is
                // skipped.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    FragmentManager fragmentManager = this.fragmentManager;
                    fragmentManager.getClass();

                    androidx.fragment.app.Fragment fragment = fragmentManager.getFragment(bundle, key);

                    if (fragment != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }

                        fragment.setMenuVisibility(false);
                        fragments.set(index, fragment);
                    }
                }
            }
        }
    }

    /**
     * Returns null when there are neither saved states nor added fragments; otherwise the bundle
     * is created on first need.
     */
    @Override
    public final Parcelable saveState() {
        Bundle bundle = null;
        ArrayList savedStates = this.savedStates;
        if (savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] objectArray = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(objectArray);
            bundle.putParcelableArray("states", objectArray);
        }

        // Each added fragment is stored through the fragment manager under a per-position key, and
        // restoreState reads back the keys that start with f.
        for (int i = 0;; i++) {
            ArrayList fragments = this.fragments;
            if (fragments.size() <= i) {
                return bundle;
            }
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }

                String key = androidx.activity.f_2.h("f", i);
                FragmentManager fragmentManager = this.fragmentManager;

                fragmentManager.putFragment(bundle, key, fragment);
            }
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "fragment");
        androidx.fragment.app.Fragment oldFragment;
        androidx.fragment.app.Fragment newFragment = (androidx.fragment.app.Fragment)obj;
        androidx.fragment.app.Fragment fragment2 = this.currentPrimaryItem;
        // Only when the page changes does the old primary lose menu visibility and the
        // user-visible hint, while the new one gains both.
        if (newFragment != fragment2) {
            if (fragment2 != null) {
                oldFragment = this.currentPrimaryItem;
                oldFragment.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }

            newFragment.setMenuVisibility(true);
            newFragment.setUserVisibleHint(true);
            this.currentPrimaryItem = newFragment;
        }

        Object obj2 = null;
        WeakReference ref = this.currentPageRef;
        if (ref != null) {
            obj2 = ref.get();
        }

        // The reference is replaced only for a different page, and a page that is not a
        // BaseBindingFragment gets a reference to null.
        if (!Intrinsics.areEqual(obj2, obj)) {
            boolean objIsFragment = obj instanceof BaseBindingFragment;
            WeakReference newFragment2 = new WeakReference(objIsFragment ? ((BaseBindingFragment) obj) : null);
            this.currentPageRef = newFragment2;
        }

        // On every call the host's bottom sheet looks again for its scrolling child inside the
        // sheet view, so nested scrolling follows the page now shown.
        FlightsBottomSheetBehavior bottomSheetBehavior = ((PelbeLiaFragment) this.host).bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            Reference ref2 = bottomSheetBehavior.viewRef;
            // With no sheet view reference, the scrolling child is left as it was.
            if (ref2 != null) {
                View view = (View) ref2.get();
                View child2 = bottomSheetBehavior.findScrollingChild(view);
                bottomSheetBehavior.nestedScrollingChildRef = new WeakReference(child2);
            }

            return;
        }
        // A null bottomSheetBehavior is reported as an uninitialized property, which throws.
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");

        // This is never get called;
        throw null;
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; pages are added to the container by id, so the pager needs one.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
