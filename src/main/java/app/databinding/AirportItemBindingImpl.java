/*
 * Fills the unavailable-airport row from its Airport. The name TextView gets the airport's name
 * and IATA code passed to the dot_separated string, and it also gets a tinted airport icon. A long
 * bit mask, dirtyFlags, records what needs redoing: j() sets it, d() takes and clears it under the
 * lock and applies only the parts whose bits are set, and h() reports whether any bit is still
 * set.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.Airport;

import adapters.BindingAdapters;

public final class AirportItemBindingImpl extends AirportItemBinding2 {

    /**
     * Starts with all bits set. j() sets it to 2, which matches both the text mask 3 and the icon
     * mask 2.
     */
    public long dirtyFlags = -1L;

    public AirportItemBindingImpl(View root) {
        this(root, androidx.databinding.k_2.l(root, 2, null, null));
    }

    // The views are mapped once and handed over here.
    private AirportItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.layout.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, so the first d() writes both the text and the icon.
        j();
    }

    @Override
    public final void d() {
        String name = null;
        String IATACode;
        long dirtyFlags;
        // The mask is copied and cleared in one locked step, so bits set while the views are being
        // updated stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Airport airport = this.airport;
        if ((dirtyFlags & 3) != 0) {
            // With a null airport, both name and IATACode stay null and are passed as null format
            // arguments.
            if (airport != null) {
                name = airport.getName();
                IATACode = airport.getIataCode();
            }
            else {
                IATACode = null;
            }
            name = this.nameView.getResources().getString(R.string.dot_separated, new Object[]{name, IATACode});
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.work.k0_2.j0(this.nameView, name);
        }

        // Only bit 2 drives the icon, and only j() sets it, so the icon is reapplied after each
        // j() and not on every airport change.
        if ((dirtyFlags & 2) != 0) {
            TextView tv = this.nameView;
            BindingAdapters.setTintedDrawable(tv, androidx.databinding.k_2.g(tv, R.color.itemUnavailableDrawableColor), AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.ic_airport_item));
        }
    }

    @Override
    public final boolean h() {
        // True from j() until the next d() clears the mask.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(Object _lastHashCode, int fieldId, int localFieldId) {
        return false;
    }

}
