/*
 * Binds the route selection screen. On each executeBindings pass it copies the view model's origin
 * and destination texts into the two inputs and derives selected states from the route direction.
 * Bit 1 covers the view model, bit 2 the direction and bit 4 a full invalidation. Nothing is
 * observed, so m always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.EditTextHideKeyboard;
import com.dravarel.discovery.app.ui.tripselection.LocationSelectionCta;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.presentation.routeselection.RouteSelectionViewModel;

public final class RouteSelectionBinding extends RouteSelectionBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Slots 0 to 3 are the coordinator, destination input, route layout and origin input, and
        // the eleven ids fill slots 4 to 14.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container_main_display, 4);
        viewIds.put(R.id.header_background, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.route_selection_toolbar, 7);
        viewIds.put(R.id.iv_location, 8);
        viewIds.put(R.id.iv_origin, 9);
        viewIds.put(R.id.barrier, 10);
        viewIds.put(R.id.but_swap_directions, 11);
        viewIds.put(R.id.but_settings, 12);
        viewIds.put(R.id.fragment_placeholder, 13);
        viewIds.put(R.id.cta, 14);
    }

    public RouteSelectionBinding(View root) {
        this(root, mapBindings(null, root, 15, null, viewIds));
    }

    private RouteSelectionBinding(View root, Object[] bindings) {
        // bindings[12] (but_settings) becomes backButton and bindings[11] (but_swap_directions)
        // becomes the swap button.
        super(null, root, (ImageButton) bindings[12], (AppCompatImageButton) bindings[11], (LocationSelectionCta) bindings[14], (EditTextHideKeyboard) bindings[3], (EditTextHideKeyboard) bindings[1], (ConstraintLayout) bindings[2], (CoordinatorLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.originInput.setTag(null);
        this.destinationInput.setTag(null);
        this.routeLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, 5 and 6, so a full invalidation rebinds texts and
            // selection together.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteSelectionViewModel it = this.viewModel;
        RouteDirection direction = this.direction;
        // Mask 5 is the view model bit plus the full-rebind bit; a null view model yields null for
        // both texts.
        long j2 = 5L & dirtyFlags;
        String destinationText;
        String originText;
        if (j2 != 0L && it != null) {
            destinationText = it.destinationText;
            originText = it.originText;
        } else {
            destinationText = null;
            originText = null;
        }
        // Mask 6 is the direction bit plus the full-rebind bit.
        long j3 = dirtyFlags & 6L;
        boolean isOrigin = false;
        boolean isDestination;
        if (j3 != 0L) {
            // ORIGIN sets only isOrigin and DESTINATION only isDestination; null or any other
            // value leaves both false.
            isDestination = direction == RouteDirection.DESTINATION;
            if (direction == RouteDirection.ORIGIN) {
                isOrigin = true;
            }
        } else {
            isDestination = false;
        }
        // Example: after invalidateAll (flags 4) with a view model whose originText is set, both
        // masks match. The inputs get their texts and the selection is recomputed in the same
        // pass.
        if (j2 != 0L) {
            BindingAdapters.setText(this.originInput, originText);
            BindingAdapters.setText(this.destinationInput, destinationText);
        }
        if (j3 != 0L) {
            this.destinationInput.setSelected(isOrigin);
            this.routeLayout.setSelected(isDestination);
        }
    }
}
