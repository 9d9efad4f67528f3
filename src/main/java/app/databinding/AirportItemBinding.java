/*
 * Binds one airport row. The constructor collects the row's three views, tags the root with itself
 * and marks everything dirty. Later d() snapshots and clears the dirty bits, formats the airport's
 * name and IATA code into the label text, and passes the selected flag with the icon to
 * BindingAdapters.setVisible. It also hands the airport drawable and the text to the label through
 * k0_2. Bits stay set until d() runs, and h() reports them until then.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.work.k0_2;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.Airport;
import adapters.BindingAdapters;

public final class  AirportItemBinding extends AirportItemBaseBinding {
    public long mDirtyFlags = -1L;

    public AirportItemBinding(final View view) {
        this(view, k_2.l(view, 3, null, null));
    }

    private AirportItemBinding(final View view, final Object[] bindings) {
        // Slot 0 of the array is the root container, 1 the label and 2 the icon, but the base
        // constructor takes them in icon, label, container order.
        super(view, (ImageView)bindings[2], (TextView)bindings[1], (ConstraintLayout)bindings[0], null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    // Applies the pending bindings: bits 0x5 refresh the selection, 0x6 the airport label, 0x4 the label icon.
    @Override
    public final void d() {
        long mDirtyFlags;
        // Reading and clearing under the lock means a j() that lands while views are updating
        // keeps its bit for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean mSelected = this.mSelected;
        final Airport mAirport = this.mAirport;
        // Example: j() stores 4, which overlaps 0x5, 0x6 and 0x4, so a full rebind runs all three
        // branches. A value of 1 would refresh only the icon's visibility, since 1 & 0x6 and 1 &
        // 0x4 are both 0.
        final long selectedDirty = 0x5L & mDirtyFlags;
        final long airportDirty = 0x6L & mDirtyFlags;
        String labelText = null;
        if (airportDirty != 0L) {
            String iataCode;
            // A null airport still formats the string, with null passed for both the name and the
            // code.
            if (mAirport != null) {
                labelText = mAirport.getName();
                iataCode = mAirport.getIataCode();
            }
            else {
                iataCode = null;
            }
            labelText = this.label.getResources().getString(R.string.dot_separated, labelText, iataCode);
        }
        if (selectedDirty != 0L) {
            BindingAdapters.setVisible(this.icon, mSelected);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final TextView label = this.label;
            k0_2.g0(label, AppCompatResources.getDrawable(label.getContext(), R.drawable.ic_airport_item));
        }
        if (airportDirty != 0L) {
            k0_2.j0(this.label, labelText);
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
            this.mDirtyFlags = 4L;
        }
        this.o();
    }

    @Override
    public final boolean m(final Object source, final int localFieldId, final int fieldId) {
        return false;
    }
}
