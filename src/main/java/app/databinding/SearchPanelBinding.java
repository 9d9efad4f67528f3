/*
 * Binds the search panel to a FlightsModel. The route's title and subtitle go to the two buttons,
 * the error model drives the flight summary include and its visibility, and the search mode sets a
 * currency state and a selected state on the content frame and pager. Construction maps nineteen
 * slots, builds the price-alerts sub-binding by hand from slot 6, registers both includes and
 * calls j(). setState() registers the model and sets bit 1, and d() consumes the mask. h(), j(),
 * m() and p() also reach both includes.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.ArrowBoxTextView;
import com.dravarel.discovery.app.customview.ConstraintLayoutNotchSupport;
import com.dravarel.discovery.app.customview.ViewPagerWithPagingAndNotchSupport;

import app.currency.DefaultCurrencyState;
import app.flights.support.FlightSearchParams;
import app.flights.support.FlightsModel;
import app.flights.support.RecommendationRequest;
import app.flights.support.SearchMode;

public final class SearchPanelBinding extends MainBaseBinding {

    /**
     * The layout_error_overlay include sits in slot 7 and layout_loading_background in slot 8. The
     * constructor passes them to the base as an ItemPriceBinding and a BackgroundBinding.
     */
    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is the model, bits 2 and 4 are the two includes, and bit 8 is the setup set by j().
     * Bits 16 to 512 are set by d() only on its local copy, to record which side of each boolean
     * was taken.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"layout_loading_background"}, new int[]{8}, new int[]{R.layout.layout_loading_background});
        includes.setIncludes(1, new String[]{"layout_error_overlay"}, new int[]{7}, new int[]{R.layout.layout_error_overlay});
        // Eleven ids map to slots 6 and 9 through 18. Slot 6, container_on_map, is the view the
        // constructor passes through bindPriceAlerts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_on_map, 6);
        viewsWithIds.put(R.id.toolbar_background, 9);
        viewsWithIds.put(R.id.container_toolbar, 10);
        viewsWithIds.put(R.id.iv_location, 11);
        viewsWithIds.put(R.id.iv_origin, 12);
        viewsWithIds.put(R.id.barrier, 13);
        viewsWithIds.put(R.id.but_settings, 14);
        viewsWithIds.put(R.id.layout_but_select_destination, 15);
        viewsWithIds.put(R.id.but_swap_directions, 16);
        viewsWithIds.put(R.id.toolbar, 17);
        viewsWithIds.put(R.id.vp_expanded_background, 18);
    }

    public SearchPanelBinding(View root) {
        this(root, androidx.databinding.k_2.l(root, 19, includes, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private SearchPanelBinding(View root, Object[] bindings) {
        // Each argument is a slot cast to its expected type. Slot 6 goes through bindPriceAlerts,
        // which may return null or throw.
        super(null, root, (Button) bindings[3], (Button) bindings[2], (ImageButton) bindings[14], (AppCompatImageButton) bindings[16], (ItemPriceBinding) bindings[7], (BackgroundBinding) bindings[8], (ConstraintLayout) bindings[1], bindPriceAlerts(bindings[6]), (ConstraintLayoutNotchSupport) bindings[10], (FrameLayout) bindings[4], (ConstraintLayout) bindings[15], (CoordinatorLayout) bindings[0], (Toolbar) bindings[17], (View) bindings[9], (ViewPagerWithPagingAndNotchSupport) bindings[5], (View) bindings[18]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Each include is registered as a contained binding only if it is present.
        androidx.databinding.k_2 summaryBinding = this.summaryInclude;
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        androidx.databinding.k_2 headerBinding = this.headerInclude;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.pager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    /**
     * Builds the PriceAlertsBinding. It looks up the camera button, install button and awareness
     * text in root, then the subscription view, whose own children make up a LoadingViewBinding. A
     * null slot returns null, and a missing view throws a NullPointerException naming it. Outer
     * misses are reported through customId and inner ones through subId.
     */
    private static PriceAlertsBinding bindPriceAlerts(Object obj) {
        if (obj != null) {
            View root = (View) obj;
            int customId = R.id.but_camera_location_selection;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.but_camera_location_selection);
            if (imageButton != null) {
                customId = R.id.button_install;
                Button buttonInstall = (Button) ViewBindings.findChildViewById(root, R.id.button_install);
                if (buttonInstall != null) {
                    customId = R.id.tv_price_alerts_awareness_info;
                    ArrowBoxTextView arrowBoxTextView = (ArrowBoxTextView) ViewBindings.findChildViewById(root, R.id.tv_price_alerts_awareness_info);
                    if (arrowBoxTextView != null) {
                        customId = R.id.view_price_alerts_subscription;
                        View subView = ViewBindings.findChildViewById(root, R.id.view_price_alerts_subscription);
                        if (subView != null) {
                            int subId = R.id.alert_active;
                            ImageButton imageButtonActive = (ImageButton) ViewBindings.findChildViewById(subView, R.id.alert_active);
                            if (imageButtonActive != null) {
                                subId = R.id.alert_inactive;
                                ImageButton imageButtonInactive = (ImageButton) ViewBindings.findChildViewById(subView, R.id.alert_inactive);
                                if (imageButtonInactive != null) {
                                    subId = R.id.guide_animation;
                                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(subView, R.id.guide_animation);
                                    if (animationView != null) {
                                        // The last two lookups set subId only after they fail,
                                        // unlike the earlier ones, which set it before. For
                                        // example, if image_switcher is absent, subId becomes
                                        // R.id.image_switcher and the message names it.
                                        ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(subView, R.id.image_switcher);
                                        if (viewSwitcher != null) {
                                            CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(subView, R.id.progress);
                                            if (progress != null) {
                                                LoadingViewBinding viewBinding = new LoadingViewBinding((FrameLayout) subView, animationView, viewSwitcher, progress);
                                                return new PriceAlertsBinding((ConstraintLayout) root, imageButton, buttonInstall, arrowBoxTextView, viewBinding);
                                            }
                                            subId = R.id.progress;
                                        } else {
                                            subId = R.id.image_switcher;
                                        }
                                    }
                                }
                            }
                            // Reached only from inside the subscription block, so the name is
                            // resolved through subView's resources.
                            String customResName = subView.getResources().getResourceName(subId);
                            throw new NullPointerException("Missing required view with ID: ".concat(customResName));
                        }
                    }
                }
            }
            // Reached when one of the four outer lookups fails; customId holds the id that was
            // last tried.
            String resName = root.getResources().getResourceName(customId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // An empty slot 6 yields no price-alerts binding rather than an error.
        return null;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        int homeTripVisibility;
        String originCode = null;
        String destinationCode;
        FlightSearchParams errorModel;
        boolean isFlight;
        boolean isFlightWithDescription;
        DefaultCurrencyState currency = null;
        boolean selectedState = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every branch in this pass works from the same model.
        FlightsModel flightsModel = this.state;
        // Mask 9 covers bit 1 (model set) and bit 8 (setup), so the first pass also derives
        // everything, even from a null model.
        if ((dirtyFlags & 9) != 0) {
            RecommendationRequest routeModel = null;
            SearchMode detailsState = null;
            errorModel = null;
            // A null model leaves the route, error model and mode null. A null route leaves both
            // codes null, and the nulls are then written as the button texts.
            if (flightsModel != null) {
                routeModel = flightsModel.routeModel;
                errorModel = flightsModel.errorModel;
                detailsState = flightsModel.detailsState;
            }
            if (routeModel != null) {
                // The title feeds originCode and the secondary button; the subtitle feeds
                // destinationCode and the primary button.
                originCode = routeModel.title;
                destinationCode = routeModel.subtitle;
            } else {
                destinationCode = null;
            }
            boolean hasError = errorModel != null;
            isFlightWithDescription = detailsState == SearchMode.FLIGHTS_WITH_DESCRIPTION;
            isFlight = detailsState == SearchMode.FLIGHTS;
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= hasError ? 128L : 64L;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= isFlightWithDescription ? 512L : 256L;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= isFlight ? 32L : 16L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A non-null errorModel shows the summary
            // include, and a null one hides it.
            homeTripVisibility = hasError ? 0 : 8;
            // FLIGHTS_WITH_DESCRIPTION selects ALTERNATE; every other mode, including null, gives
            // DEFAULT.
            currency = isFlightWithDescription ? DefaultCurrencyState.ALTERNATE : DefaultCurrencyState.DEFAULT;
        } else {
            homeTripVisibility = 0;
            destinationCode = null;
            errorModel = null;
            isFlight = false;
            isFlightWithDescription = false;
        }
        if ((dirtyFlags & 9) != 0) {
            // True for FLIGHTS or FLIGHTS_WITH_DESCRIPTION, and false for any other mode or null.
            selectedState = isFlight ? true : isFlightWithDescription;
        }
        if ((dirtyFlags & 9) != 0) {
            androidx.work.k0_2.j0(this.primaryButton, destinationCode);
            androidx.work.k0_2.j0(this.secondaryButton, originCode);
            this.summaryInclude.h.setVisibility(homeTripVisibility);
            // The summary must be a FlightSummaryBinding or this cast throws ClassCastException.
            // The error model is stored in it directly, its bit 1 is set under its own lock, and
            // then c(28) and o() are called on it.
            FlightSummaryBinding summary = (FlightSummaryBinding) this.summaryInclude;
            summary.mItemData = errorModel;
            synchronized (summary) {
                summary.dirtyFlags |= 1L;
            }
            summary.c(28);
            summary.o();
            androidx.work.k0_2.h0(this.contentFrame, currency);
            // The same selected state goes to both the content frame and the pager.
            adapters.BindingAdapters.setSelectedState(this.contentFrame, selectedState);
            adapters.BindingAdapters.setSelectedState(this.pager, selectedState);
        }
        // Bit 8 only: the header gets a new ColorDrawable of the loadingColor resource once per
        // j(), through the same cast-and-flag steps used for the summary.
        if ((dirtyFlags & 8) != 0) {
            BackgroundBinding header = this.headerInclude;
            int color = androidx.databinding.k_2.g(this.h, R.color.loadingColor);
            ColorDrawable drawable = new ColorDrawable(color);
            ContainerLoadingBinding container = (ContainerLoadingBinding) header;
            container.background = drawable;
            synchronized (container) {
                container.mDirtyFlags |= 1L;
            }
            container.c(2);
            container.o();
        }
        // Both includes are processed on every pass, even when this binding's mask was empty.
        this.summaryInclude.e();
        this.headerInclude.e();
    }

    @Override
    public final boolean h() {
        boolean hasNext;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                hasNext = true;
            } else {
                hasNext = false;
            }
        }
        // This binding's own flags are checked first; the includes are asked only when it has
        // none.
        if (!hasNext) {
            if (this.summaryInclude.h()) {
                return true;
            }
            if (this.headerInclude.h()) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 8 alone passes both mask 9 and mask 8, so the next d() rederives the model views
            // and resets the header background.
            this.dirtyFlags = 8;
        }
        this.summaryInclude.j();
        this.headerInclude.j();
        o();
    }

    @Override
    public final boolean m(Object _lastHashCode, int fieldId, int localFieldId) {
        // Field 0 is the model registered by setState(), 1 is the header BackgroundBinding and 2
        // is the summary ItemPriceBinding. Each sets its bit only for local id 0 and returns true;
        // anything else returns false.
        switch (fieldId) {
            case 0:
                FlightsModel model = (FlightsModel) _lastHashCode;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                BackgroundBinding binding = (BackgroundBinding) _lastHashCode;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ItemPriceBinding binding2 = (ItemPriceBinding) _lastHashCode;
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }

        return false;
    }

    @Override
    public final void p(androidx.lifecycle.LifecycleOwner owner) {
        // The base call comes first, then the owner is passed to both includes.
        super.p(owner);
        this.summaryInclude.p(owner);
        this.headerInclude.p(owner);
    }

    @Override
    public final void setState(FlightsModel state) {
        // Registration under field id 0 matches case 0 in m(). Setting bit 1 afterwards makes the
        // next d() rederive every view driven by the model.
        updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(28);
        o();
    }
}
