/*
 * Checks that the snackbar presenter keeps only one snackbar at a time. Showing an error while an
 * info snackbar is up replaces it. The new snackbar attaches to the CoordinatorLayout that holds
 * the anchor view, shows the error text and takes the error background colour. The activity is
 * themed before setup so the snackbar views it inflates resolve against the app theme.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dravarel.discovery.R;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SnackbarPresenterTest {

    @Test
    public void showsOneSnackbarAtATimeOverTheCoordinatorWithTheErrorColourForErrors() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup, because setup creates the activity and its window
        // with whatever theme is set by then.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Snackbar walks up from the anchor to the nearest suitable parent, and a
        // CoordinatorLayout is one, so the snackbar is expected inside this root.
        CoordinatorLayout root = new CoordinatorLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor);
        activity.setContentView(root);
        SnackbarPresenter presenter = new SnackbarPresenter();

        presenter.show(new SnackbarParams(SnackbarSeverity.INFO, anchor, "Searching", -2, null, null));
        // The info snackbar is kept to check below that the presenter dismissed it.
        Snackbar info = presenter.getCurrentSnackbar();
        presenter.show(new SnackbarParams(SnackbarSeverity.ERROR, anchor, "Location disabled", -2, null, null));
        // Snackbar dismissal and showing are dispatched through the main looper, so it is drained
        // before checking which one is shown.
        ShadowLooper.idleMainLooper();

        Snackbar error = presenter.getCurrentSnackbar();
        assertNotSame(info, error);
        assertFalse(info.isShownOrQueued());
        assertTrue(error.isShownOrQueued());
        assertSame(root, error.getView().getParent());
        assertEquals("Location disabled", ((TextView) error.getView().findViewById(R.id.snackbar_text)).getText().toString());
        // Compares the snackbar's plain colour background with the resolved error colour resource.
        assertEquals(activity.getColor(R.color.emptyStateBackgroundColor), ((ColorDrawable) error.getView().getBackground()).getColor());
    }
}
