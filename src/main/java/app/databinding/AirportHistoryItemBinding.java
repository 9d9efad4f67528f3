/*
 * Binds one airport history row. When the model is dirty, it shows or hides the icon and fills the
 * title with the airport title and description, joined through a string resource. A pass with bit
 * 2 set also puts the history drawable on the title. dirtyFlags starts with every bit set and j()
 * resets it to bit 2. d() copies and clears the flags under the object lock and uses bits 1 and 2
 * to choose what to refresh.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.work.k0_2;

import adapters.BindingAdapters;

import com.dravarel.discovery.R;
import com.dravarel.discovery.entity.AirportsHistoryData;

import app.history.AirportHistoryItem;


public final class AirportHistoryItemBinding extends ItemBinding {
    /**
     * Starts at -1, every bit set, so any mask tested in d() matches until the first pass clears
     * it.
     */
    public long dirtyFlags = -1L;

    public AirportHistoryItemBinding(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private AirportHistoryItemBinding(View view, Object[] bindings) {
        // Slots from the three-slot mapping: 0 is the root ConstraintLayout, 1 the title TextView
        // and 2 the icon ImageView.
        super(view, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], null);
        icon.setTag(null);
        layout.setTag(null);
        title.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so code holding only the view can
        // get back to it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so bits set while this pass runs wait for the
     * next one, then refreshes only the parts whose bits were in the copy.
     */
    @Override
    public final void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AirportHistoryItem historyItem = this.model;
        // Bits 1 and 2 both mean the model-driven views need work. For example, after j() the
        // flags are 2, and 3 & 2 is 2, so icon visibility and title text are rebuilt; flags of 0
        // skip both blocks.
        long modelFlags = 3L & flags;
        String text = null;
        boolean showIcon = false;
        if (modelFlags != 0L) {
            // A null model gives null data and leaves showIcon false, which is what setVisible
            // then receives.
            AirportsHistoryData data = historyItem != null ? historyItem.data : null;
            if (historyItem != null) {
                showIcon = historyItem.showIcon;
            }
            String description;
            String airportTitle;
            if (data != null) {
                description = data.getDescription();
                airportTitle = data.getTitle();
            } else {
                description = null;
                airportTitle = null;
            }
            // With null data, both format arguments are null and are still passed to the
            // dot_separated format.
            text = this.title.getResources().getString(R.string.dot_separated, airportTitle, description);
        }
        if (modelFlags != 0L) {
            BindingAdapters.setVisible(icon, showIcon);
            k0_2.j0(this.title, text);
        }
        // The drawable does not depend on the model, so it is set only when bit 2 is present, as
        // after j() or with the initial all-ones value; a pass with only bit 1 leaves it alone.
        if ((flags & 2L) != 0L) {
            TextView titleView = this.title;
            k0_2.g0(titleView, AppCompatResources.getDrawable(titleView.getContext(), R.drawable.ic_history_item));
        }
    }

    /**
     * Reports pending work while any dirty bit is set, read under the same lock that d() uses.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites any earlier bits with bit 2, which d() treats as both a model refresh and a
     * drawable refresh.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }

    /**
     * No observed field of this binding reacts to notifications, so every call reports no change.
     */
    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
