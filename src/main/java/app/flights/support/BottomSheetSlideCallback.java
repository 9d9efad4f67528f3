/*
 * Passes bottom-sheet slide progress on to one of two fragments, chosen by the kind given at
 * construction. For kind 0 the offset is stored on the fragment, used as the details overlay's
 * alpha, and handed with the details pager to PelbeLiaFragment.applyPagerTransform. Any other kind
 * drives the home fragment's sheet offset, the expanded background's alpha and its published
 * expand state. The offset stored for kind 0 is the value LayoutChangeListener reads again after a
 * layout pass.
 */
package app.flights.support;

import android.view.View;

import com.dravarel.discovery.app.customview.ViewPagerWithPagingAndNotchSupport;
import com.dravarel.discovery.app.ui.flights.PelbeLiaFragment;
import com.dravarel.discovery.app.ui.home.HomeFragment;
import app.discovery.home.ExpandState;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import routeselection.AnimationDefaults;
import ui.BaseBindingFragment;

/**
 * One callback class for two sheets; kind 0 expects a PelbeLiaFragment target and any other
 * kind a HomeFragment, so a wrong pair fails on the cast.
 */
public final class BottomSheetSlideCallback extends AnimationDefaults {

    public final int kind;
    public final BaseBindingFragment target;

    public BottomSheetSlideCallback(BaseBindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The slide offset is used unchanged as an alpha, so the overlay or background fades in step
     * with the sheet's movement.
     */
    @Override
    public final void setViewAlpha(View v, float slideOffset) {
        switch(this.kind) {
            case 0:
                Logger.INSTANCE.log("bottomsheet onslide: " + slideOffset);
                PelbeLiaFragment mainFragment = (PelbeLiaFragment) target;
                // Stored before the transform so that a later layout pass can reapply the same
                // offset without waiting for another slide.
                mainFragment.slideOffset = slideOffset;
                mainFragment.getBinding().detailsOverlay.setAlpha(slideOffset);
                ViewPagerWithPagingAndNotchSupport vpDetails = mainFragment.getBinding().vpDetails;
                // Throws if the binding has no details pager, before the transform could run on
                // null.
                Intrinsics.checkNotNullExpressionValue(vpDetails, "vpDetails");

                PelbeLiaFragment hostFragment = mainFragment;
                ViewPagerWithPagingAndNotchSupport pager = vpDetails;
                float offset = slideOffset;
                PelbeLiaFragment.applyPagerTransform(hostFragment, pager, offset);
                break;
            default:
                Logger.INSTANCE.log("home bottomsheet onslide: " + slideOffset);
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.setSheetOffset(slideOffset);
                homeFragment.getFragmentBinding().expandedBackground.setAlpha(slideOffset);
                // The sheet's state as it moves, as the setup reads it: state 3 is expanded.
                homeFragment.setSheetExpanded(homeFragment.getBottomSheetBehavior().state == 3);
                // Derived from the flag set just above, so any state other than 3, mid-drag
                // included, publishes NOT_EXPANDED.
                homeFragment.getDefaultExpandState().state.setValue(homeFragment.isSheetExpanded() ? ExpandState.EXPANDED : ExpandState.NOT_EXPANDED);
        }

    }
}
