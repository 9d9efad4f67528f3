/*
 * Binds the header row without any data. j() sets the single dirty bit and d() only clears it,
 * leaving the views untouched, while h() reports that bit until d() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.dravarel.discovery.R;

public final class HeaderBinding extends HeaderBaseBinding {


    public long mDirtyFlags = -1L;
    /**
     * The static block maps tv_header to slot 1 and btn_header to slot 2. Slot 0 is the root
     * container, matching how the constructor's casts read them.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public HeaderBinding(final View view) {
        this(view, k_2.l(view, 3, null, HeaderBinding.viewIndexes));
    }

    private HeaderBinding(final View view, final Object[] bindings) {
        super(null, view, (Button)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void d() {
        // With nothing to apply, clearing the flags is the whole pass. After it, h() returns false
        // until the next j().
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
        viewIndexes.put(R.id.tv_header, 1);
        viewIndexes.put(R.id.btn_header, 2);
    }
}
