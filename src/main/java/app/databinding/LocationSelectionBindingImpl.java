/*
 * Binds the location selection screen. routeDirection becomes the search field's hint, and icon
 * becomes that field's right-hand compound drawable. routeDirection uses bit 1 and icon uses bit
 * 2. invalidateAll sets bit 4, so masks 5 and 6 both fire on a full rebind. The toolbar, its
 * container, the fragment placeholder and the call-to-action are only located by id and are never
 * written here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.EditTextHideKeyboard;
import com.dravarel.discovery.app.ui.tripselection.LocationSelectionCta;
import com.dravarel.discovery.entity.RouteDirection;

public final class LocationSelectionBindingImpl extends LocationSelectionBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        String string;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RouteDirection routeDirection = this.routeDirection;
        Drawable drawable = this.icon;
        long j2 = j & 5;
        String str = null;
        if (j2 != 0) {
            // Any value other than ORIGIN, including null, selects the destination hint.
            boolean z = routeDirection == RouteDirection.ORIGIN;
            if (j2 != 0) {
                j |= z ? 16L : 8L;
            }
            EditTextHideKeyboard hintTarget = this.hideKeyboardEditText;
            if (z) {
                string = hintTarget.getResources().getString(R.string.route_selection_origin);
            } else {
                string = hintTarget.getResources().getString(R.string.route_selection_destination);
            }
            str = string;
        }
        if ((j & 6) != 0) {
            EditTextHideKeyboard editTextHideKeyboard = this.hideKeyboardEditText;
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so these are
                // first set to its intrinsic size. An unsized drawable would not show.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Keeps entries 0, 1 and 3 (left, top, bottom) and replaces only entry 2, the right
            // drawable. A null icon removes it.
            Drawable[] compoundDrawables = editTextHideKeyboard.getCompoundDrawables();
            editTextHideKeyboard.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
        }
        if ((j & 5) != 0) {
            this.hideKeyboardEditText.setHint(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both mask 5 and mask 6, so the hint and the drawable are both
            // reapplied.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int i, int i2) {
        return false;
    }

    public LocationSelectionBindingImpl(View view) {
        // Uses six slots: the root at 0, the edit text at 1, container_toolbar at 2, toolbar at 3,
        // fragment_placeholder at 4 and cta at 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private LocationSelectionBindingImpl(View view, Object[] objArr) {
        // The superclass receives slot 5 as cta, slot 1 as the edit text, slot 4 as the
        // placeholder and slot 0 as the root. Slots 2 and 3 get no field.
        super(null, view, (LocationSelectionCta) objArr[5], (EditTextHideKeyboard) objArr[1], (FragmentContainerView) objArr[4], (CoordinatorLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        EditTextHideKeyboard editTextHideKeyboard = (EditTextHideKeyboard) objArr[1];
        editTextHideKeyboard.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fragment_placeholder, 4);
        sViewsWithIds.put(R.id.cta, 5);
    }
}
