/*
 * Wires the main content layout: the FrameLayout root, two included layouts bound as child
 * bindings, and two id-mapped views. Construction maps five slots, registers both includes as
 * contained bindings, tags the root and calls j(). j() marks this binding and both children dirty.
 * d() gives the overlay a gradient background on bit 4 and then calls e() on both children. h()
 * reports pending work here or in either child, and m() turns a change in either child into a
 * dirty bit.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dravarel.discovery.R;


public final class MainContentBindingImpl extends MainContentBinding {

    /**
     * Slot 0 holds two includes: layout_loading_background in slot 1 and
     * layout_no_internet_connection in slot 2, which the private constructor casts to the overlay
     * and indicator bindings.
     */
    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"layout_loading_background", "layout_no_internet_connection"}, new int[]{1, 2}, new int[]{R.layout.layout_loading_background, R.layout.layout_no_internet_connection});
        // fragment_map and flights_nav_host take slots 3 and 4 of the five.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_map, 3);
        viewsWithIds.put(R.id.flights_nav_host, 4);
    }

    public MainContentBindingImpl(View root) {
        this(root, androidx.databinding.k_2.l(root, 5, includes, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private MainContentBindingImpl(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[0], (BackgroundBinding) bindings[1], (ErrorOverlayHostBindingBase) bindings[2]);
        this.frameLayout.setTag(null);
        androidx.databinding.k_2 overlayBinding = this.mapOverlay;
        // Each child that is present is handed to setContainedBinding; an absent one is skipped
        // rather than failing construction.
        if (overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }
        androidx.databinding.k_2 indicatorBinding = this.progressIndicator;
        if (indicatorBinding != null) {
            setContainedBinding(indicatorBinding);
        }
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only j() sets bit 4, so the gradient is assigned once per j() and not on every child
        // change.
        if ((dirtyFlags & 4) != 0) {
            BackgroundBinding overlay = this.mapOverlay;
            Drawable drawable = AppCompatResources.getDrawable(this.h.getContext(), R.drawable.gradient_loading_background);
            // The overlay must be a ContainerLoadingBinding or this cast throws
            // ClassCastException. Its background field is set directly, bit 1 of its own
            // mDirtyFlags is set under its own lock, and then c(2) and o() are called on it.
            ContainerLoadingBinding container = (ContainerLoadingBinding) overlay;
            container.background = drawable;
            synchronized (container) {
                container.mDirtyFlags |= 1L;
            }
            container.c(2);
            container.o();
        }
        // Runs on every pass, whatever bits were set, so the children are processed even when this
        // binding had nothing to do.
        this.mapOverlay.e();
        this.progressIndicator.e();
    }

    @Override
    public final boolean h() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        // This binding's own flags are checked first; the children are asked only when it has
        // none.
        if (!z) {
            if (this.mapOverlay.h()) {
                return true;
            }
            if (this.progressIndicator.h()) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Both children are reset before o(), so parent and children are dirty together for the
        // next pass.
        this.mapOverlay.j();
        this.progressIndicator.j();
        o();
    }

    @Override
    public final boolean m(Object _lastHashCode, int fieldId, int localFieldId) {
        // Field 0 is the indicator and field 1 the overlay. A change with local id 0 sets bit 1 or
        // bit 2 and returns true; every other combination returns false.
        switch (fieldId) {
            case 0:
                ErrorOverlayHostBindingBase progressIndicator = (ErrorOverlayHostBindingBase) _lastHashCode;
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
        }
        return false;
    }

    @Override
    public final void p(androidx.lifecycle.LifecycleOwner owner) {
        // The base call comes first, then the same owner is passed to both children.
        super.p(owner);
        this.mapOverlay.p(owner);
        this.progressIndicator.p(owner);
    }

}
