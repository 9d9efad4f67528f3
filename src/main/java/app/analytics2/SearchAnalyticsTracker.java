/*
 * AnalyticsService wrapper that passes user properties and events to an inner service. It also
 * turns a location selection into a fixed label and logs flights-change events with an is_enabled
 * flag.
 */
package app.analytics2;

import kotlin.NoWhenBranchMatchedException;

import com.dravarel.discovery.entity.LocationSelection;

import java.util.Map;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.UserProperty;
import kotlin.Pair;
import app.miretor.BackTarget;

import bindings.BindingAdapters;

import runtime.KotlinHelpers;

public final class SearchAnalyticsTracker implements AnalyticsService {
    public final AnalyticsService tracker;

    public SearchAnalyticsTracker(AnalyticsService analyticsService) {
        KotlinHelpers.checkNotNullParameter(analyticsService, "analyticsTracker");
        this.tracker = analyticsService;
    }

    /**
     * Checks the selection subtypes in a fixed order and returns the first matching label; a null
     * selection or any other subtype falls through to NoWhenBranchMatchedException.
     */
    public static final String selectionName(LocationSelection locationSelection) {
        String str;
        if (locationSelection instanceof LocationSelection.NearbyAreaSelection) {
            str = "MAP";
        } else if (locationSelection instanceof LocationSelection.AirportSelection) {
            str = "AIRPORT";
        } else if (locationSelection instanceof LocationSelection.CountrySelection) {
            str = "COUNTRY";
        } else if (locationSelection instanceof LocationSelection.Anywhere) {
            str = "ANYWHERE";
        } else if (locationSelection instanceof LocationSelection.UserLocation) {
            // User locations are labelled by their type, and any type other than the three listed
            // throws.
            switch (((LocationSelection.UserLocation) locationSelection).getType()) {
                case PREFILL:
                    str = "PREFILLED";
                    break;
                case NEARBY_MAP:
                    str = "NEARBY_MAP";
                    break;
                case NEARBY_LIST:
                    str = "NEARBY_LIST";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (locationSelection instanceof LocationSelection.RegionSelection) {
            // Region labels embed the id, so region 7 gives REGION_7 and each region gets its own
            // label.
            str = "REGION_" + ((LocationSelection.RegionSelection) locationSelection).getRegionId();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    @Override
    public final void setUserProperty(UserProperty userProperty) {
        KotlinHelpers.checkNotNullParameter(userProperty, "userProperty");
        this.tracker.setUserProperty(userProperty);
    }

    @Override
    public final void logEvent(AnalyticsEvent analyticsEvent) {
        KotlinHelpers.checkNotNullParameter(analyticsEvent, "event");
        this.tracker.logEvent(analyticsEvent);
    }

    public final void trackFlightsChange(BackTarget backTarget, boolean isEnabled) {
        KotlinHelpers.checkNotNullParameter(backTarget, "userEvent");
        // The event name is flights_change_ followed by BindingAdapters.eventName for the target.
        String concat = "flights_change_".concat(BindingAdapters.eventName(backTarget));
        // The flag is logged as an Integer under is_enabled, 1 for enabled and 0 for disabled.
        Map params = KotlinHelpers.mapOf(new Pair("is_enabled", Integer.valueOf(isEnabled ? 1 : 0)));
        logEvent(new AnalyticsEvent(concat, params));
    }
}
