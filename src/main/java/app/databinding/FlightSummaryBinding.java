/*
 * Binds a flight summary row to a FlightSearchParams item and a StateHandler. d() snapshots and
 * clears the dirty bits, puts the click listener on the title, and copies the item's title, icon,
 * subtitle and price resources into the views, skipping any that are zero. handleAction reads the
 * same two inputs and, for a CHANGE_SETTINGS action, posts a SettingsClick to the state owner's
 * events. The constructor builds the listener before marking everything dirty, so it exists before
 * the first rebind.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.k_2;
import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.datepicker.z_2;
import com.dravarel.discovery.R;
import adapters.BindingAdapters;
import app.analytics2.SettingsClick;
import callbacks.ViewStateListener;
import app.flights.support.ActionType;
import app.flights.support.FlightSearchParams;
import app.flights.support.StateHandler;

public final class FlightSummaryBinding extends ItemPriceBinding implements ViewStateListener {
    public final z_2 clickListener;
    public long dirtyFlags = -1L;
    /**
     * The static block below fills this before any instance exists, giving the centre guideline
     * slot 5 of the six slots the constructor reads.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public FlightSummaryBinding(final View view) {
        this(view, k_2.l(view, 6, null, FlightSummaryBinding.viewIndexes));
    }

    private FlightSummaryBinding(final View view, final Object[] bindings) {
        super(null, view, (TextView)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[0]);
        final Guideline guideCenter = (Guideline)bindings[5];
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.itemContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new z_2(this, 1);
        // j() is called last, after the tags, the root tag and the listener are in place, so
        // anything it sets off sees complete fields.
        this.j();
    }

    // Click on the action text: dispatches according to the item's action type.
    @Override
    public final void handleAction() {
        final FlightSearchParams mItemData = this.mItemData;
        final StateHandler mItemState = this.mItemState;
        // Both inputs are required: without the state there is no owner to post to, and without
        // the item there is no action. If either is null, the click does nothing.
        if (mItemState != null && mItemData != null) {
            final ActionType action = mItemData.actionType;
            final int actionIndex;
            if (action == null) {
                actionIndex = -1;
            }
            else {
                // Example: CHANGE_SETTINGS maps to 1 and posts SettingsClick(true). Any other
                // non-null action maps to 2 and the click is consumed with no effect, and a null
                // action maps to -1 and skips the dispatch.
                actionIndex = action == ActionType.CHANGE_SETTINGS ? 1 : 2;
            }
            if (actionIndex != -1) {
                // Slot 1 posts the settings click; slot 2 is accepted silently; any other mapped
                // value throws NoWhenBranchMatchedException.
                if (actionIndex != 1) {
                    if (actionIndex != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                else {
                    mItemState.owner.getEvents().post(new SettingsClick(true));
                }
            }
        }
    }

    // Applies the pending bindings: bit 0x4 sets the click listener, bits 0x5 refresh the item data.
    @Override
    public final void d() {
        long dirtyFlags;
        // The snapshot is taken and reset under the lock, so a concurrent j() keeps its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FlightSearchParams mItemData = this.mItemData;
        // j() stores 4, which matches both 0x5 and 0x4, so a full rebind sets the listener and
        // refreshes every view.
        final long itemDirty = dirtyFlags & 0x5L;
        int resourceId = 0;
        boolean textVisible = false;
        int priceRes;
        int iconRes;
        int subtitleRes;
        if (itemDirty != 0L) {
            Integer text = null;
            final ActionType action;
            if (mItemData != null) {
                iconRes = mItemData.iconRes;
                subtitleRes = mItemData.subtitleRes;
                action = mItemData.actionType;
                priceRes = mItemData.priceRes;
            }
            else {
                priceRes = 0;
                iconRes = 0;
                subtitleRes = 0;
                action = null;
            }
            if (action != null) {
                text = action.getText();
            }
            // A null text gives resource 0 and a false visibility flag. For example, a null action
            // leaves the old title text in place but passes false to setVisible for the title.
            resourceId = text == null ? 0 : text.intValue();
            textVisible = text != null;
        }
        else {
            // These zeros only satisfy definite assignment, because the block that reads them runs
            // only when itemDirty is set.
            priceRes = 0;
            iconRes = 0;
            subtitleRes = 0;
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if (itemDirty != 0L) {
            final TextView titleText = this.titleText;
            // Zero means no resource, so the view keeps what it showed before. The same rule holds
            // for the icon, subtitle and price below.
            if (resourceId != 0) {
                titleText.setText(resourceId);
            }
            BindingAdapters.setVisible(this.titleText, textVisible);
            final ImageView iconView = this.iconView;
            if (iconRes != 0) {
                iconView.setImageDrawable(AppCompatResources.getDrawable(iconView.getContext(), iconRes));
            }
            final TextView subtitleText = this.subtitleText;
            if (subtitleRes != 0) {
                subtitleText.setText(subtitleRes);
            }
            final TextView priceText = this.priceText;
            if (priceRes != 0) {
                priceText.setText(priceRes);
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.o();
    }

    @Override
    public final boolean m(final Object source, final int localFieldId, final int fieldId) {
        return false;
    }

    static {
        viewIndexes.put(R.id.guide_center, 5);
    }
}
