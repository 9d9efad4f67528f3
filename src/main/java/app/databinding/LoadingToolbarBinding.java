/*
 * Binds a toolbar screen that has two buttons and an included loading background layout. The
 * button texts come from a RecommendationRequest set through setRecommendationRequest. The loading
 * background runs as a nested binding that shares invalidation, pending checks and the lifecycle
 * owner with this one. Dirty bit 1 marks a change in the nested binding, bit 2 a new request and
 * bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.flights.support.RecommendationRequest;
import com.dravarel.discovery.R;

public final class LoadingToolbarBinding extends BottomButtonsBaseBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(14);
        String[] layouts = {"layout_loading_background_ai"};
        // The loading background layout is included directly in the root (slot 0) and its binding
        // takes slot 3. The ten ids fill slots 4 to 13, giving 14 slots.
        includedLayouts.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.layout_loading_background_ai});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container_main_display, 4);
        viewIds.put(R.id.toolbar_background, 5);
        viewIds.put(R.id.container_toolbar, 6);
        viewIds.put(R.id.iv_location, 7);
        viewIds.put(R.id.iv_origin, 8);
        viewIds.put(R.id.barrier, 9);
        viewIds.put(R.id.but_settings, 10);
        viewIds.put(R.id.layout_but_select_destination, 11);
        viewIds.put(R.id.but_swap_directions, 12);
        viewIds.put(R.id.toolbar, 13);
    }

    public LoadingToolbarBinding(View root) {
        this(root, mapBindings(null, root, 14, includedLayouts, viewIds));
    }

    private LoadingToolbarBinding(View root, Object[] bindings) {
        // Slots 1 and 2 are the two buttons, 3 is the loading background binding and 0 is the
        // CoordinatorLayout root.
        super(null, root, (Button) bindings[2], (Button) bindings[1], (LoadingBackgroundBinding) bindings[3], (CoordinatorLayout) bindings[0]);
        this.dirtyFlags = -1L;
        Barrier barrier = (Barrier) bindings[9];
        Button button = (Button) bindings[2];
        Button button2 = (Button) bindings[1];
        ImageButton imageButton = (ImageButton) bindings[10];
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) bindings[12];
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        ViewDataBinding footerBinding = this.footer;
        // Registers the loading background as a nested binding; m routes its changes through local
        // field id 0.
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. Together with the request bit it makes up the mask 6
            // checked in executeBindings, so the first pass also sets both button texts.
            this.dirtyFlags = 4L;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((LoadingBackgroundBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFooter(LoadingBackgroundBinding object, int fieldId) {
        // Only field id 0 counts; other ids leave the flags unchanged and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecommendationRequest it = this.contentHolder;
        // Bit 1 alone, which is a change in the nested binding, does not touch the button texts.
        long j = dirtyFlags & 6L;
        String positiveText;
        String negativeText;
        // With a null request both texts are null, and they are still passed on because the mask
        // matched.
        if (j != 0L && it != null) {
            positiveText = it.title;
            negativeText = it.subtitle;
        } else {
            positiveText = null;
            negativeText = null;
        }
        if (j != 0L) {
            // The subtitle goes to negativeButton and the title to positiveButton.
            androidx.work.k0_2.j0(this.negativeButton, negativeText);
            androidx.work.k0_2.j0(this.positiveButton, positiveText);
        }
        this.footer.e();
    }

    /** The route texts of the two buttons; bit 2 rebinds them. */
    public final void setRecommendationRequest(RecommendationRequest request) {
        this.contentHolder = request;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }
}
