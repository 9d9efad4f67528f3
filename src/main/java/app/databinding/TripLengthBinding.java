/*
 * Binds the trip length picker: a range seek bar wired to a TripLengthListener, and a label
 * showing the settings as formatted by TripLengthKt.formatTripLength. Four slots hold the root,
 * the seek bar, the label and, found by id, the title. In the mask, bit 4 is the full refresh set
 * by j(), mask 6 (bits 4 or 2) re-attaches the listener, and mask 5 (bits 4 or 1) re-formats the
 * label. No field is observed, so m() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.flights2.TripLengthKt;
import app.seekbar.TripLengthListener;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.rangeseekbar.RangeSB;
import com.dravarel.discovery.entity.settings.TripLengthSettings;

public final class TripLengthBinding extends TripLengthBaseBinding {
    public static final SparseIntArray tripLengthIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The title is the only view found by id, in slot 3; slots 0 to 2 hold the root, the seek
        // bar and the label.
        tripLengthIds.put(R.id.tv_title_trip_length, 3);
    }

    public TripLengthBinding(View root) {
        this(root, k_2.l(root, 4, null, tripLengthIds));
    }

    private TripLengthBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (RangeSB) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit, but j() overwrites it with 4 before the first pass.
        this.dirtyFlags = -1L;
        TextView tvTitle = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.lengthLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.k_2
    public final void d() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change during the pass keeps its bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TripLengthSettings tripLengthSettings = this.tripLengthSettings;
        TripLengthListener tripLengthListener = this.viewModel;
        if ((dirtyFlags & 6) != 0) {
            // Dragging notifications are switched on in every pass that attaches the listener, so
            // the two settings always change together.
            this.rangeSeekBar.setNotifyWhileDragging(true);
            this.rangeSeekBar.setOnRangeSeekBarChangeListener(tripLengthListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // The label's own context is passed for formatting; the first pass, under mask 4,
            // already formats whatever settings are present.
            this.lengthLabel.setText(TripLengthKt.formatTripLength(tripLengthSettings, this.lengthLabel.getContext()));
        }
    }

    @Override // androidx.databinding.k_2
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.k_2
    public final void j() {
        synchronized (this) {
            // 4 is the full-refresh bit; it is part of both masks 5 and 6, so the first pass wires
            // the seek bar and fills the label.
            this.dirtyFlags = 4;
        }
        o();
    }

    @Override // androidx.databinding.k_2
    public final boolean m(Object object, int localFieldId, int fieldId) {
        // Always false, because no field of this binding is observed.
        return false;
    }
}
