/*
 * Binds the flight details sheet: title and subtitle from a RecommendationRequest, outbound and
 * inbound dates from two JourneyLeg values, and the route row from a RouteInfo handed to an
 * included FlightTypeBinding2. The dirty state is a bit mask: j() sets 32 as the full-refresh bit;
 * bits 2, 4, 8 and 16 gate the outbound date, routeInfo, inbound date and priceInfo blocks in d();
 * and bit 1 is set when the included row reports a change. d() snapshots and clears the mask under
 * the lock, computes every value, writes the views, and only then calls the include. A non-null
 * routeInfo switches the sheet to its highlighted look.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.k_2;
import androidx.work.k0_2;

import adapters.BindingAdapters;
import app.currency.DefaultCurrencyState;
import app.flights.support.FlightSearchCriteria;
import app.flights.support.JourneyLeg;
import app.flights.support.RecommendationRequest;
import app.flights.support.RouteInfo;
import app.flightdetails.price.FlightDateFormatter;

import com.dravarel.discovery.R;
import com.dravarel.discovery.app.ui.flightdetails.customview.FlightDateTextView;
import com.dravarel.discovery.app.ui.flightdetails.customview.ItemFlightsPriceView;

public final class FlightDetailsContentBinding extends FlightDetailsBinding {
    /**
     * The bindings array has fourteen slots; the static block registers the item_flights_route
     * include hosted by view 4, with its binding in slot 7, which the constructor casts to
     * FlightPriceBinding.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(14);
    /**
     * Slots 8 to 13 are looked up by id; slots 10, 11 and 12 become the outbound price, accept
     * button and inbound price.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootContainer;

    static {
        String[] layoutNames = {"item_flights_route"};
        includedLayouts.setIncludes(4, layoutNames, new int[]{7}, new int[]{R.layout.item_flights_route});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_indicator, 8);
        viewIds.put(R.id.container_prices_fab, 9);
        viewIds.put(R.id.container_price_outbound, 10);
        viewIds.put(R.id.btn_location_accept, 11);
        viewIds.put(R.id.container_price_inbound, 12);
        viewIds.put(R.id.guide_center, 13);
    }

    public FlightDetailsContentBinding(View view) {
        this(view, k_2.l(view, 14, includedLayouts, viewIds));
    }

    private FlightDetailsContentBinding(View root, Object[] bindings) {
        // Slot order in this call: 11 button, 12 inbound price, 10 outbound price, 7 route
        // include, 3 title, 2 subtitle, 1 swipe indicator, 4 prices container, 6 outbound date, 5
        // inbound date.
        super(null, root, (Button) bindings[11], (ItemFlightsPriceView) bindings[12], (ItemFlightsPriceView) bindings[10], (FlightPriceBinding) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[4], (FlightDateTextView) bindings[6], (FlightDateTextView) bindings[5]);
        this.dirtyFlags = -1L;
        ConstraintLayout clControls = (ConstraintLayout) bindings[9];
        Guideline guideline = (Guideline) bindings[13];
        View indicator = (View) bindings[8];
        k_2 included = this.routeInclude;
        // A null include is skipped here, but d(), h(), j() and p() use routeInclude without a
        // check, and d() casts it to FlightTypeBinding2, so the layout must supply that type.
        if (included != null) {
            setContainedBinding(included);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.swipeIndicator.setTag(null);
        // The root container is the one view this class adds; d() sets its background and passes
        // it, with the currency state, to k0_2.h0.
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.pricesContainer.setTag(null);
        this.outboundDateView.setTag(null);
        this.inboundDateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.k_2
    public final void d() {
        long dirtyFlags;
        boolean heroSection;
        String title;
        String subtitle;
        FlightSearchCriteria inboundDate;
        DefaultCurrencyState state;
        Drawable background;
        // The mask is copied and zeroed under the lock, so bits set while views are being written
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JourneyLeg outboundFlight = this.outboundFlightDate;
        RecommendationRequest routeInfo = this.routeInfo;
        JourneyLeg inboundFlight = this.inboundFlightDate;
        RouteInfo priceInfo2 = this.priceInfo;
        // Example: after j() the mask is 32, and 32 & 34 is non-zero, so the outbound date is read
        // if the leg is non-null; a mask holding only bit 16 gives null here.
        FlightSearchCriteria outboundDate = ((dirtyFlags & 34) == 0 || outboundFlight == null) ? null : outboundFlight.getFlightDate();
        if ((dirtyFlags & 36) != 0) {
            // heroSection is true exactly when routeInfo is non-null: a non-null request gives the
            // rounded_top_bg_highlighted background and DefaultCurrencyState.ALTERNATE, and a null
            // one gives no background, DEFAULT, and a null title and subtitle.
            heroSection = routeInfo != null;
            if (heroSection) {
                dirtyFlags |= 128;
                dirtyFlags |= 512;
            } else {
                dirtyFlags |= 64;
                dirtyFlags |= 256;
            }
            if (routeInfo != null) {
                title = routeInfo.title;
                subtitle = routeInfo.subtitle;
            } else {
                subtitle = null;
                title = null;
            }
            background = heroSection ? AppCompatResources.getDrawable(this.rootContainer.getContext(), R.drawable.rounded_top_bg_highlighted) : null;
            state = heroSection ? DefaultCurrencyState.ALTERNATE : DefaultCurrencyState.DEFAULT;
        } else {
            // These defaults are never written to views, because the block that uses them is
            // guarded by the same mask 36.
            heroSection = false;
            subtitle = null;
            background = null;
            state = null;
            title = null;
        }
        // Same gating as the outbound date, with mask 40 (bits 8 or 32).
        if ((dirtyFlags & 40) == 0 || inboundFlight == null) {
            inboundDate = null;
        } else {
            inboundDate = inboundFlight.getFlightDate();
        }
        // Does what FlightTypeBinding2.setDateInfo does: it stores the RouteInfo, sets the child's
        // bit 1 and makes the same c(12) and o() calls, so the row's next d() re-reads the airport
        // names and codes.
        if ((dirtyFlags & 48) != 0) {
            ((FlightTypeBinding2) this.routeInclude).priceData = priceInfo2;
            synchronized (((FlightTypeBinding2) this.routeInclude)) {
                ((FlightTypeBinding2) this.routeInclude).dirtyFlags |= 1;
            }
            ((FlightTypeBinding2) this.routeInclude).c(12);
            ((FlightTypeBinding2) this.routeInclude).o();
        }
        // Runs only on the full-refresh bit 32. It puts the row in return mode: isOneWay becomes
        // false and the child's bit 2 is set, so the row's next pass picks the return plane icon.
        // Nothing here sets the flag to true.
        if ((dirtyFlags & 32) != 0) {
            ((FlightTypeBinding2) this.routeInclude).isOneWay = false;
            synchronized (((FlightTypeBinding2) this.routeInclude)) {
                ((FlightTypeBinding2) this.routeInclude).dirtyFlags |= 2;
            }
            ((FlightTypeBinding2) this.routeInclude).c(20);
            ((FlightTypeBinding2) this.routeInclude).o();
        }
        // All routeInfo-driven writes happen together, from the values computed above, so title,
        // subtitle, highlight, currency state and background always change in one pass.
        if ((dirtyFlags & 36) != 0) {
            k0_2.j0(this.titleView, title);
            BindingAdapters.setHighlighted(this.titleView, heroSection);
            k0_2.j0(this.subtitleView, subtitle);
            BindingAdapters.setHighlighted(this.subtitleView, heroSection);
            BindingAdapters.setHighlighted(this.swipeIndicator, heroSection);
            k0_2.h0(this.rootContainer, state);
            this.rootContainer.setBackground(background);
        }
        if ((dirtyFlags & 34) != 0) {
            FlightDateTextView flightDateTextView = this.outboundDateView;
            FlightDateFormatter formatter = null;
            // A null outbound date leaves the view showing whatever date it had before; nothing
            // here clears it.
            if (outboundDate != null) {
                flightDateTextView.setFlightDate(outboundDate);
            }
        }
        if ((dirtyFlags & 40) != 0) {
            FlightDateTextView flightDateTextView2 = this.inboundDateView;
            FlightDateFormatter formatter2 = null;
            // The inbound date follows the same rule: a null leg leaves the view unchanged.
            if (inboundDate != null) {
                flightDateTextView2.setFlightDate(inboundDate);
            }
        }
        // The include's e() is called after this binding's writes, so it runs with priceData and
        // isOneWay already updated.
        this.routeInclude.e();
    }

    @Override // androidx.databinding.k_2
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the route row counts as pending here.
        if (this.routeInclude.h()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void j() {
        synchronized (this) {
            // Every block in d() tests a mask that contains 32 (34, 36, 40, 48 and 32 itself), so
            // the first pass binds every view.
            this.dirtyFlags = 32L;
        }
        // routeInclude must be a FlightTypeBinding2, so this sets the row's mask to 4, the bit its
        // d() treats as a full refresh.
        this.routeInclude.j();
        o();
    }

    @Override // androidx.databinding.k_2
    public final boolean m(Object object, int localFieldId, int fieldId) {
        // Local field 0 is the route include; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRouteInclude((FlightPriceBinding) object, fieldId);
    }

    private boolean onChangeRouteInclude(FlightPriceBinding flightPriceBinding, int fieldId) {
        // Only field id 0 of the include sets bit 1; any other id leaves the mask unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.k_2
    public final void p(LifecycleOwner lifecycleOwner) {
        super.p(lifecycleOwner);
        // The lifecycle owner goes to the include after this binding's own p().
        this.routeInclude.p(lifecycleOwner);
    }
}
