/*
 * Binds the route row of the flight details sheet: two airport names and two IATA codes from a
 * RouteInfo, plus a plane icon chosen by the one-way flag. The mask uses bit 1 for the RouteInfo,
 * bit 2 for the flag and bit 4 for a full refresh, so d() re-renders the texts on mask 5 and the
 * icon on mask 6. setDateInfo() and setOneWay() store a value, set its bit, and call c() with 12
 * or 20 and then o(). FlightDetailsContentBinding writes the same fields and bits directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.k_2;
import androidx.work.k0_2;

import app.flights.support.RouteInfo;

import com.dravarel.discovery.R;

public final class FlightTypeBinding2 extends FlightPriceBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Only the centre guideline is found by id, in slot 6; slots 0 to 5 hold the root, the
        // plane icon and the four texts.
        viewIds.put(R.id.guide_center, 6);
    }

    public FlightTypeBinding2(View view) {
        this(view, k_2.l(view, 7, null, viewIds));
    }

    private FlightTypeBinding2(View root, Object[] bindings) {
        // Slot order in this call: 3 plane icon, 5 valueOne, 4 valueTwo, 2 valueThree, 1
        // valueFour.
        super(null, root, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        Guideline guideline = (Guideline) bindings[6];
        this.planeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.k_2
    public final void d() {
        long dirtyFlags;
        RouteInfo priceInfo;
        String valueOne;
        boolean isOneWay;
        String valueTwo;
        String valueThree;
        String valueFour;
        // The mask is copied and zeroed under the lock, so a setter call during the pass leaves
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        priceInfo = this.priceData;
        isOneWay = this.isOneWay;
        // A null RouteInfo, or a mask without bits 1 and 4, leaves all four strings null; if bit 1
        // or 4 is set, the block below still passes those nulls to k0_2.j0.
        if ((dirtyFlags & 5) != 0 && priceInfo != null) {
            valueFour = priceInfo.arrivalAirportIataCode;
            valueThree = priceInfo.arrivalAirportName;
            valueOne = priceInfo.departureAirportName;
            valueTwo = priceInfo.departureAirportIataCode;
        } else {
            valueFour = null;
            valueTwo = null;
            valueThree = null;
            valueOne = null;
        }
        if ((dirtyFlags & 6) != 0) {
            ImageView imageView2 = this.planeIcon;
            // Example: isOneWay true picks ic_plane_one_way_flights and false picks
            // ic_plane_return_cheap_flights; after j() alone the flag is still false, so the
            // return icon shows.
            imageView2.setImageResource(isOneWay ? R.drawable.ic_plane_one_way_flights : R.drawable.ic_plane_return_cheap_flights);
        }
        if ((dirtyFlags & 5) != 0) {
            // Texts go to the views crossed over: valueOne shows the arrival name, valueTwo the
            // arrival code, valueThree the departure name and valueFour the departure code.
            k0_2.j0(this.valueOne, valueThree);
            k0_2.j0(this.valueTwo, valueFour);
            k0_2.j0(this.valueThree, valueOne);
            k0_2.j0(this.valueFour, valueTwo);
        }
    }

    @Override // androidx.databinding.k_2
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setDateInfo(RouteInfo dateInfo) {
        this.priceData = dateInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(12);
        o();
    }

    @Override
    public final void setOneWay(boolean oneWay) {
        this.isOneWay = oneWay;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        c(20);
        o();
    }

    @Override // androidx.databinding.k_2
    public final void j() {
        synchronized (this) {
            // 4 is the full-refresh bit; it is part of both masks 5 and 6, so the first pass
            // writes the texts and the icon.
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
