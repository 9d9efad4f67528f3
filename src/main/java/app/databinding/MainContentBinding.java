/*
 * Abstract binding for the main content. It holds a FrameLayout and two nested bindings: a
 * BackgroundBinding for the map overlay and an ErrorOverlayHostBindingBase for the progress
 * indicator. It passes 2 to super, matching the two field ids that MainContentBindingImpl.m()
 * handles.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class MainContentBinding extends androidx.databinding.k_2 {

    public final FrameLayout frameLayout;
    public final BackgroundBinding mapOverlay;
    public final ErrorOverlayHostBindingBase progressIndicator;

    public MainContentBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, BackgroundBinding mapOverlay, ErrorOverlayHostBindingBase progressIndicator) {
        super(_bindingComponent, _root, 2);
        this.frameLayout = frameLayout;
        this.mapOverlay = mapOverlay;
        this.progressIndicator = progressIndicator;
    }

}
