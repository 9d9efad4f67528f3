/*
 * A view binding that holds the section's views as given and returns the ConstraintLayout as its
 * root. leftButton, rightButton and footer are second names for the camera button, the install
 * button and the subscription view. Either name reaches the same object, and nothing is inflated
 * or looked up here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravarel.discovery.app.customview.ArrowBoxTextView;

/**
 * The flights screen's map controls: the camera button, the install button, the price-alerts hint
 * and the subscription toggle.
 */
public final class PriceAlertsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton butCameraLocationSelection;
    public final Button buttonInstall;
    public final ArrowBoxTextView tvPriceAlertsAwarenessInfo;
    public final LoadingViewBinding viewPriceAlertsSubscription;
    /** The bar's actions as the view setup names them: the camera (shows every marker), the install prompt and the subscription toggle. */
    public final View leftButton;
    public final View rightButton;
    public final LoadingViewBinding footer;

    public PriceAlertsBinding(ConstraintLayout root, ImageButton butCameraLocationSelection, Button buttonInstall, ArrowBoxTextView tvPriceAlertsAwarenessInfo, LoadingViewBinding viewPriceAlertsSubscription) {
        this.root = root;
        this.butCameraLocationSelection = butCameraLocationSelection;
        this.buttonInstall = buttonInstall;
        this.tvPriceAlertsAwarenessInfo = tvPriceAlertsAwarenessInfo;
        this.viewPriceAlertsSubscription = viewPriceAlertsSubscription;
        // The aliases are final and copied from the same arguments, so they always match the named
        // fields.
        this.leftButton = butCameraLocationSelection;
        this.rightButton = buttonInstall;
        this.footer = viewPriceAlertsSubscription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
