/*
 * Binds the onboarding text layout, which has no bound values. The constructor maps two views,
 * hands the text view to the base, clears the root layout's tag and stores itself on the root.
 * invalidateAll sets 0x1 and requests a rebind. executeBindings only clears the flags, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;

public final class OnboardingTextBinding extends AbstractOnboardingTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id into slot 1; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_onboarding_text, 1);
    }

    public long mDirtyFlags = -1L;

    public OnboardingTextBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private OnboardingTextBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
