/*
 * Binds the passenger picker. Four number pickers, for adult, teen, child and infant counts, get
 * their values and maxima from a PaxSettings, a passenger total and an infant limit. The maxima
 * share one pool of free seats, the passenger total minus the settings' total, so adult, teen and
 * child may each grow by that many. Infants are capped by both the adult count and the limit. Each
 * listener is created with this binding and an id from 1 to 4, and _internalCallbackOnValueChange
 * turns that id back into a PaxType.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.customview.NumberPicker;
import com.dravarel.discovery.entity.PaxType;
import com.dravarel.discovery.entity.settings.PaxSettings;

import listeners.PassengerListener;

public final class PassengersBinding extends PaxPickerBaseBinding implements PassengerListener {
    /**
     * The callbacks are named out of order: mCallback3 carries id 1 (adult), mCallback5 id 2
     * (teen), mCallback2 id 3 (child) and mCallback4 id 4 (infant).
     */
    public final androidx.recyclerview.widget.z0_2 mCallback2;
    public final androidx.recyclerview.widget.z0_2 mCallback3;
    public final androidx.recyclerview.widget.z0_2 mCallback4;
    public final androidx.recyclerview.widget.z0_2 mCallback5;
    public long mDirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 5 to 13 are the title and info text views for each passenger type; the constructor
        // reads them but keeps none.
        viewIds.put(R.id.tv_title_passengers, 5);
        viewIds.put(R.id.tv_passengers_adult, 6);
        viewIds.put(R.id.tv_passengers_adult_info, 7);
        viewIds.put(R.id.tv_passengers_teen, 8);
        viewIds.put(R.id.tv_passengers_teen_info, 9);
        viewIds.put(R.id.tv_passengers_child, 10);
        viewIds.put(R.id.tv_passengers_child_info, 11);
        viewIds.put(R.id.tv_passengers_infant, 12);
        viewIds.put(R.id.tv_passengers_infant_info, 13);
    }

    public PassengersBinding(View view) {
        this(view, mapBindings(null, view, 14, null, viewIds));
    }

    private PassengersBinding(View view, Object[] values) {
        // Slots 1 to 4 hold the adult, teen, child and infant pickers. The super call lists them
        // as adult, child, infant, teen.
        super(null, view, (ConstraintLayout) values[0], (NumberPicker) values[1], (NumberPicker) values[3], (NumberPicker) values[4], (NumberPicker) values[2]);
        TextView adultTitle = (TextView) values[6];
        TextView adultInfo = (TextView) values[7];
        TextView childTitle = (TextView) values[10];
        TextView childInfo = (TextView) values[11];
        TextView infantTitle = (TextView) values[12];
        TextView infantInfo = (TextView) values[13];
        TextView teenTitle = (TextView) values[8];
        TextView teenInfo = (TextView) values[9];
        TextView passengersTitle = (TextView) values[5];
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        this.adultPicker.setTag(null);
        this.childPicker.setTag(null);
        this.infantPicker.setTag(null);
        this.teenPicker.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each id must match the mapping in _internalCallbackOnValueChange, or a picker would
        // report the wrong passenger type.
        this.mCallback2 = new androidx.recyclerview.widget.z0_2(this, 3);
        this.mCallback3 = new androidx.recyclerview.widget.z0_2(this, 1);
        this.mCallback4 = new androidx.recyclerview.widget.z0_2(this, 4);
        this.mCallback5 = new androidx.recyclerview.widget.z0_2(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int limit = this.limit;
        int totalPassengers = this.totalPassengers;
        PaxSettings settings = this.settings;
        // The infant maximum is recomputed under bits 1, 8 or 16, the other maxima under bits 4, 8
        // or 16, and the picker values under bits 8 or 16.
        long infantLimitFlags = 25 & dirtyFlags;
        long maxValueFlags = 28 & dirtyFlags;
        int child;
        int teen;
        int childMax;
        int infantMax;
        int teenMax;
        int infant;
        int adultMax;
        int adult;
        if ((29 & dirtyFlags) != 0) {
            int freeSeats;
            if (maxValueFlags != 0) {
                int total;
                // Without settings every count reads as zero, so each maximum falls back to the
                // full passenger total.
                if (settings != null) {
                    child = settings.getChild();
                    total = settings.getTotal();
                    teen = settings.getTeen();
                } else {
                    child = 0;
                    total = 0;
                    teen = 0;
                }
                // seats still free before the passenger total is reached
                freeSeats = totalPassengers - total;
                // Example: totalPassengers 9, settings total 4, adult 2, child 1, teen 0 gives
                // freeSeats 5, adultMax 7, childMax 6 and teenMax 5. If the settings total is
                // above totalPassengers, freeSeats is negative and each maximum drops below its
                // current count.
                childMax = freeSeats + child;
                teenMax = freeSeats + teen;
            } else {
                freeSeats = 0;
                child = 0;
                childMax = 0;
                teen = 0;
                teenMax = 0;
            }
            if (settings != null) {
                adult = settings.getAdult();
            } else {
                adult = 0;
            }
            // Infants cannot outnumber adults or the limit: adult 2 with limit 4 gives 2, and
            // adult 3 with limit 1 gives 1.
            infantMax = infantLimitFlags != 0 ? Math.min(adult, limit) : 0;
            adultMax = maxValueFlags != 0 ? freeSeats + adult : 0;
            // The infant count is read only when the values are being written, under bits 8 or 16.
            infant = (dirtyFlags & 24) != 0 && settings != null ? settings.getInfant() : 0;
        } else {
            teenMax = 0;
            adult = 0;
            infant = 0;
            child = 0;
            adultMax = 0;
            childMax = 0;
            teen = 0;
            infantMax = 0;
        }
        // Listeners are attached and the adult minimum of 1 is set only on a full rebind.
        if ((16 & dirtyFlags) != 0) {
            NumberPicker adultListenerPicker = this.adultPicker;
            androidx.recyclerview.widget.z0_2 adultListener = this.mCallback3;
            if (adultListener != null) {
                adultListenerPicker.setOnValueChangeListener(adultListener);
            }
            this.adultPicker.setMinValue(1);
            NumberPicker childListenerPicker = this.childPicker;
            androidx.recyclerview.widget.z0_2 childListener = this.mCallback2;
            if (childListener != null) {
                childListenerPicker.setOnValueChangeListener(childListener);
            }
            NumberPicker infantListenerPicker = this.infantPicker;
            androidx.recyclerview.widget.z0_2 infantListener = this.mCallback4;
            if (infantListener != null) {
                infantListenerPicker.setOnValueChangeListener(infantListener);
            }
            NumberPicker teenListenerPicker = this.teenPicker;
            androidx.recyclerview.widget.z0_2 teenListener = this.mCallback5;
            if (teenListener != null) {
                teenListenerPicker.setOnValueChangeListener(teenListener);
            }
        }
        // The maxima of adult, child and teen are written before the values; the infant maximum is
        // written after them.
        if (maxValueFlags != 0) {
            this.adultPicker.setMaxValue(adultMax);
            this.childPicker.setMaxValue(childMax);
            this.teenPicker.setMaxValue(teenMax);
        }
        if ((dirtyFlags & 24) != 0) {
            this.adultPicker.setValue(adult);
            this.childPicker.setValue(child);
            this.infantPicker.setValue(infant);
            this.teenPicker.setValue(teen);
        }
        if (infantLimitFlags != 0) {
            this.infantPicker.setMaxValue(infantMax);
        }
    }

    /** Hands a picker's new count to the row's callback with the picker's passenger type. */
    @Override
    public final void _internalCallbackOnValueChange(int sourceId, NumberPicker picker, int value) {
        // A null callback drops the change.
        androidx.fragment.app.f_2 callback = this.fragment;
        if (callback != null) {
            // Ids 1, 2 and 3 map to adult, teen and child; any other id, including 4, means
            // infant.
            PaxType paxType = sourceId == 1 ? PaxType.ADULT : sourceId == 2 ? PaxType.TEEN : sourceId == 3 ? PaxType.CHILD : PaxType.INFANT;
            callback.invoke(paxType, value);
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
            // Bit 16 covers every branch of executeBindings, so a full rebind rewrites listeners,
            // maxima and values.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean m(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
