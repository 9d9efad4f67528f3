/*
 * Binds the flight price card and wires the included route item as a nested binding. On each pass
 * it turns priceInfo, priceProvider and dateInfo into texts, visibility, background, state and a
 * flight date. Each variable has its own dirty bit, and invalidateAll raises one bit that covers
 * all three. The route item is invalidated, queried for pending work and given the lifecycle owner
 * together with this card, and it runs after the card has pushed dateInfo and the one-way flag
 * into it.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import app.currency.DefaultCurrencyState;
import app.flights.support.RouteInfo;
import app.flights.support.FlightSearchCriteria;
import app.flights.support.JourneyLeg;
import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView;

public final class FlightsPriceBinding extends FlightsPriceBaseBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;
    public final ConstraintLayout routeLayout2;

    static {
        includedLayouts = new IncludedLayouts(11);
        String[] layouts = {"item_flights_route"};
        // The route item layout is included inside slot 4 (routeLayout) and its binding takes slot
        // 6. Slots 0 to 5 are tagged views and 7 to 10 come from viewIds, so there are 11 slots in
        // all.
        includedLayouts.setIncludes(4, layouts, new int[]{6}, new int[]{R.layout.item_flights_route});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_indicator, 7);
        viewIds.put(R.id.container_price_outbound_fab, 8);
        viewIds.put(R.id.container_price_outbound, 9);
        viewIds.put(R.id.btn_location_accept, 10);
    }

    public FlightsPriceBinding(View root) {
        this(root, mapBindings(null, root, 11, includedLayouts, viewIds));
    }

    private FlightsPriceBinding(View root, Object[] bindings) {
        // Slot mapping: 0 root card, 1 image, 2 destination text, 3 origin text, 4 route layout, 5
        // date view, 6 route item, 9 price view, 10 button. The argument order follows the base
        // constructor, not slot order.
        super(null, root, (Button) bindings[10], (ItemFlightsPriceView) bindings[9], (FlightPriceBinding) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[4], (FlightDateTextView) bindings[5]);
        this.dirtyFlags = -1L;
        Button button = (Button) bindings[10];
        ItemFlightsPriceView itemFlightsPriceView = (ItemFlightsPriceView) bindings[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        FlightPriceBinding flightPriceBinding = (FlightPriceBinding) bindings[6];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        ImageView imageView = (ImageView) bindings[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
        View view = (View) bindings[7];
        ViewDataBinding routeBinding = this.routeItem;
        // Registers the route item as a nested binding of this one; m treats local field id 0 as
        // that child.
        if (routeBinding != null) {
            setContainedBinding(routeBinding);
        }
        this.originText.setTag(null);
        this.destinationText.setTag(null);
        this.imageView.setTag(null);
        this.routeLayout2 = (ConstraintLayout) bindings[0];
        this.routeLayout2.setTag(null);
        this.routeLayout.setTag(null);
        this.dateTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It falls inside each of the masks 0x12, 0x14 and 0x18
            // and alone selects setOneWay(true), so the first pass after construction sets every
            // view and the route item.
            this.dirtyFlags = 16L;
        }
        this.routeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.routeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean m(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRouteItem((FlightPriceBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRouteItem(FlightPriceBinding object, int fieldId) {
        // Only field id 0 of the route item counts as a change; any other id returns false and
        // leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits raised while the views are being set are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteInfo it = this.priceInfo;
        JourneyLeg flightProvider = this.priceProvider;
        RouteInfo dateInfo2 = this.dateInfo;
        // The masks are 0x2 for priceInfo, 0x4 for priceProvider and 0x8 for dateInfo, each
        // combined with 0x10. For example, dirtyFlags 0x4 gives j3 = 0 and j4 = 4, so only the
        // flight date is refreshed.
        long j3 = dirtyFlags & 0x12L;
        boolean visible = false;
        FlightSearchCriteria flightDate = null;
        String origin;
        String dest;
        Drawable drawable;
        DefaultCurrencyState appliedState;
        if (j3 != 0L) {
            if (it != null) {
                visible = true;
            }
            if (j3 != 0L) {
                long j;
                long j2;
                // Records the branch taken: with priceInfo set, 0x12 becomes 0x152; without it,
                // 0x12 becomes 0xB2.
                if (visible) {
                    j = dirtyFlags | 0x40L;
                    j2 = 256L;
                } else {
                    j = dirtyFlags | 0x20L;
                    j2 = 128L;
                }
                dirtyFlags = j | j2;
            }
            if (it != null) {
                origin = it.departureAirportName;
                dest = it.arrivalAirportName;
            } else {
                // With no priceInfo both names are null, so the texts are emptied as well as
                // hidden.
                dest = null;
                origin = null;
            }
            // A non-null priceInfo gives the highlighted rounded-top background and the ALTERNATE
            // state; null gives no background and DEFAULT.
            drawable = visible ? AppCompatResources.getDrawable(this.routeLayout2.getContext(), R.drawable.rounded_top_bg_highlighted) : null;
            appliedState = visible ? DefaultCurrencyState.ALTERNATE : DefaultCurrencyState.DEFAULT;
        } else {
            dest = null;
            origin = null;
            drawable = null;
            appliedState = null;
        }
        long j4 = dirtyFlags & 0x14L;
        // flightDate stays null when the provider is null.
        if (j4 != 0L && flightProvider != null) {
            flightDate = flightProvider.getFlightDate();
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.routeItem.setDateInfo(dateInfo2);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.routeItem.setOneWay(true);
        }
        if (j3 != 0L) {
            androidx.work.k0_2.j0(this.originText, origin);
            BindingAdapters.setVisible(this.originText, visible);
            androidx.work.k0_2.j0(this.destinationText, dest);
            BindingAdapters.setVisible(this.destinationText, visible);
            BindingAdapters.setVisible(this.imageView, visible);
            androidx.work.k0_2.h0(this.routeLayout2, appliedState);
            this.routeLayout2.setBackground(drawable);
        }
        if (j4 != 0L) {
            FlightDateTextView view = this.dateTextView;
            // A null date leaves whatever date the view already shows.
            if (flightDate != null) {
                view.setFlightDate(flightDate);
            }
        }
        // Runs the route item last, after setDateInfo and setOneWay, so it binds the values pushed
        // in this same pass.
        executeBindingsOn(this.routeItem);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.routeItem.setLifecycleOwner(lifecycleOwner);
    }
}
