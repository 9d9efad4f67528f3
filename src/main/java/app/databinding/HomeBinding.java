/*
 * Binds the home screen without data. The constructor reads four slots, stores three in the base
 * fields and tags the root with itself. Then j() sets the one dirty bit, which d() merely clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.VerticalSafeRecyclerView;

public final class HomeBinding extends HomeBaseBinding {
    public long mDirtyFlags = -1L;
    /**
     * The static block assigns swipe_indicator slot 1, btn_where_to_fly slot 2 and rv_home slot 3.
     * The root container takes slot 0, matching the casts in the constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public HomeBinding(final View view) {
        this(view, k_2.l(view, 4, null, HomeBinding.viewIndexes));
    }

    private HomeBinding(final View view, final Object[] bindings) {
        super(null, view, (ConstraintLayout)bindings[0], (Button)bindings[2], (VerticalSafeRecyclerView)bindings[3]);
        final View swipeIndicator = (View)bindings[1];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void d() {
        // h() returns true from j() until this clears the bit.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final Object source, final int localFieldId, final int fieldId) {
        return false;
    }

    static {
        viewIndexes.put(R.id.swipe_indicator, 1);
        viewIndexes.put(R.id.btn_where_to_fly, 2);
        viewIndexes.put(R.id.rv_home, 3);
    }
}
