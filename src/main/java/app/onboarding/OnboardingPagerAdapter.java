/*
 * Feeds a ViewPager with one OnboardingItemFragment per string in pages. Fragments are managed
 * through a single FragmentTransaction, which instantiateItem or destroyItem opens on demand and
 * finishUpdate commits. Each fragment is tagged by container id and position, so an existing one
 * is reattached rather than recreated, while destroyed ones are removed rather than detached. Only
 * the current primary fragment gets menu visibility and the user-visible hint set to true, and the
 * adapter saves and restores no state.
 */
package app.onboarding;

import kotlin.Pair;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.collections.EmptyList;

import androidx.viewpager.widget.PagerAdapter;

import androidx.core.os.BundleKt;

import java.util.List;

import runtime.Intrinsics;

public final class OnboardingPagerAdapter extends PagerAdapter {
    /**
     * Guards finishUpdate against reentry while commitNowAllowingStateLoss runs. A nested call
     * skips the commit but still clears the pending transaction.
     */
    public boolean committing;
    /**
     * Pending transaction shared by instantiateItem and destroyItem until finishUpdate commits it;
     * it is null when nothing is pending.
     */
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    private List pages;

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.pages = EmptyList.INSTANCE;
    }

    public final List getPages() {
        return pages;
    }

    /** New pages reach the pager and its indicator through the adapter's observers. */
    public final void setPages(List pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        // remove, not detach, destroys the fragment, so a page scrolled back into range is built
        // again from its content string.
        this.currentTransaction.remove(fragment);
        // Clearing the reference means the next setPrimaryItem does not change flags on a removed
        // fragment.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction backStackRecord = this.currentTransaction;
        if (backStackRecord != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // The commit runs synchronously and ignores saved state, so fragments added
                    // during this update exist by the time the pager lays them out.
                    backStackRecord.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final Fragment instantiateItem(ViewGroup viewGroup, int i) {
        FragmentTransaction backStackRecord = this.currentTransaction;
        FragmentManager fragmentManager = this.fragmentManager;
        if (backStackRecord == null) {
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        long j = i;
        // The tag format is android:switcher:<container id>:<position>. With container id 42 and
        // position 1 it is android:switcher:42:1, and a fragment found under that tag is
        // reattached.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("android:switcher:" + viewGroup.getId() + ":" + j);
        if (findFragmentByTag != null) {
            FragmentTransaction backStackRecord2 = this.currentTransaction;
            backStackRecord2.getClass();
            backStackRecord2.attach(findFragmentByTag);
        } else {
            // pages must hold Strings; the string at this position becomes the new fragment's
            // KEY_ONBOARDING_CONTENT argument.
            String content = (String) this.pages.get(i);
            Intrinsics.checkNotNullParameter(content, "onboardingContent");
            OnboardingItemFragment onboardingItemFragment = new OnboardingItemFragment();
            onboardingItemFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_ONBOARDING_CONTENT", content)));
            this.currentTransaction.add(viewGroup.getId(), onboardingItemFragment, "android:switcher:" + viewGroup.getId() + ":" + j);
            findFragmentByTag = onboardingItemFragment;
        }
        // Non-primary pages start with menus and the visibility hint off; setPrimaryItem turns
        // both on later for the page in view.
        if (findFragmentByTag != this.currentPrimary) {
            findFragmentByTag.setMenuVisibility(false);
            findFragmentByTag.setUserVisibleHint(false);
        }
        return findFragmentByTag;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity comparison with the fragment's root view, which is null until the fragment's
        // view has been created.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment fragment2 = this.currentPrimary;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // The container id is part of every fragment tag, so a container without one (View.NO_ID,
        // -1) could never have its fragments found again.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
