/*
 * Declares the location chooser screen: a current-location button, a pin image, the chooser view
 * and the root layout. It also holds a radius that LocationChooserBinding passes to the chooser
 * view's setRadius on rebind. There is no inflate helper, so the concrete binding is built from an
 * existing root view.
 */
package app.databinding;

import androidx.databinding.k_2;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.app.ui.locationchooser.LocationChooserView;

public abstract class AbstractLocationChooserBinding extends k_2 {
    public final ImageButton currentLocationButton;
    public int mRadius;
    public final ImageView chooserPin;
    public final ConstraintLayout rootLayout;
    public final LocationChooserView locationChooser;

    public AbstractLocationChooserBinding(Object _bindingComponent, View _root, ImageButton currentLocationButton, LocationChooserView locationChooser, ImageView chooserPin, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0
            );
        this.currentLocationButton = currentLocationButton;
        this.locationChooser = locationChooser;
        this.chooserPin = chooserPin;
        this.rootLayout = rootLayout;
    }
}
