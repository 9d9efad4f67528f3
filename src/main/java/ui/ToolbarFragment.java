/*
 * Base fragment that sets up a toolbar from the subclass's layout and makes it the activity's
 * action bar. `onCreate` registers an options menu so that the toolbar's navigation tap reaches
 * `onOptionsItemSelected`. `onCreateView` lets the parent inflate first, then finds the toolbar in
 * the binding root. It sets the back or close icon and the title, and installs the toolbar on the
 * host activity. Tapping the navigation icon hides the keyboard and performs a back press. The
 * host activity must be a `BaseBindingActivity`, and the layout must contain `R.id.toolbar`.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import base.BaseBindingActivity;

import com.dravarel.discovery.R;

import util.ArrayUtils;

/**
 * Base Application Fragment that manages a toolbar
 */
public abstract class ToolbarFragment extends BaseBindingFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not receive the `android.R.id.home` selection
        // handled below.
        setHasOptionsMenu(true);
    }


    // Configure toolbar
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent call runs first so that `getBinding()` has a root to search.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Toolbar toolbar = getBinding().getRoot().findViewById(R.id.toolbar);
        // The subclass's `showBackButton` picks the icon: true shows the back arrow, false shows
        // the close icon.
        toolbar.setNavigationIcon(showBackButton() ? R.drawable.ic_back : R.drawable.ic_close);

        String title = getToolbarTitle();
        // A null title from `getToolbarTitle` becomes an empty string, which blanks the toolbar
        // title.
        toolbar.setTitle(title == null ? "" : title);

        FragmentActivity activity = getActivity();
        BaseBindingActivity bindingActivity = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
        // The toolbar must be installed here before `getSupportActionBar` on the next step returns
        // the action bar that gets the up affordance.
        bindingActivity.setSupportActionBar(toolbar);

        FragmentActivity currentActivity = getActivity();
        BaseBindingActivity currentBindingActivity = currentActivity instanceof BaseBindingActivity ? (BaseBindingActivity) currentActivity : null;
        currentBindingActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return view;
    }

    /**
     * Subclasses override this to supply a title; the default null yields an empty title.
     */
    public String getToolbarTitle() {
        return null;
    }

    /**
     * @return True to show back button or false to show close button.
     */
    public abstract boolean showBackButton();

    /**
     * Declared final, so subclasses cannot intercept menu items here and other items fall through
     * to the parent.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Hides the keyboard before navigating back, so it does not stay open over the
                // previous screen.
                ArrayUtils.hideKeyboard(requireActivity());
                FragmentActivity activity = getActivity();
                BaseBindingActivity bindingActivity = activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
                bindingActivity.onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
