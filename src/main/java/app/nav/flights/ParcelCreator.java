/*
 * A single Parcelable.Creator that rebuilds 29 different saved-state, model and chart types from a
 * Parcel, choosing the type by the integer classId fixed at construction. Each Parcelable class
 * holds its own CREATOR built with a distinct id, as SettingsParcel uses 0 and
 * StandaloneLocationParcel uses 1. createFromParcel reads fields in the exact order that type's
 * writeToParcel wrote them. Optional values are encoded as a presence int followed by the value
 * only when present. newArray maps the same ids to typed arrays, so both switches must stay
 * aligned when an id is added or moved.
 */
package app.nav.flights;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.app.ui.airports.AirportsFragmentModel;
import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.Coordinates;
import com.dravarel.discovery.entity.MapLocationSelection;
import com.dravarel.discovery.entity.OneWayCheapestFlight;
import com.dravarel.discovery.entity.ReturnCheapestFlight;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.config.FlightResultsConfig;
import com.dravarel.discovery.entity.settings.SettingsModel;
import com.dravarel.discovery.presentation.flights.FlightsStrategy;
import com.dravarel.discovery.presentation.flights.PriceAlertsAnalytics;
import com.dravarel.discovery.presentation.locationselection.StandaloneLocationSelectionStrategy;

import java.util.ArrayList;

import app.flights.support.ActionType;
import app.flights.support.FlightItem;
import app.flights.support.FlightSearchCriteria;
import app.flights.support.FlightSearchParams;
import app.flights.support.FlightsModel;
import app.flights.support.JourneyLeg;
import app.flights.support.OneWayFlightDeal;
import app.flights.support.PriceQuote;
import app.flights.support.RecommendationRequest;
import app.flights.support.ReturnFlightDeal;
import app.flights.support.SearchMode;
import app.flights.support.SingleItemState;
import app.flights.support.ViewSavedState;
import app.flightitem.FlightDateError;
import app.flightitem.FlightSavedState;
import app.chart.Available;
import app.chart.LoadingItem;
import app.chart.LockItem;
import app.chart.PriceItem;
import app.chart.Unavailable;
import app.home.BottomSheetSavedState;
import app.state3.LocationChooserData;
import app.analytics2.FlightResultsState;
import app.analytics2.FlightsStateHolder;
import app.analytics2.PriceAlertNotificationEvent;
import app.miretor.EmptyState;
import app.miretor.GenericError;
import app.miretor.InvalidItemSelected;
import app.miretor.NavigationSource;
import app.miretor.NoPelbeLia;
import app.miretor.PriceAlertType;
import app.miretor.PriceAlertsFailure;
import app.miretor.UnavailableChange;

/**
 * Returned raw Object values are safe to assign to the typed CREATOR fields only because each id's
 * branch returns that type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds
    public final int classId;

    /**
     * The id is not validated; any value outside 0 to 28 falls through to the EmptyState default
     * in both methods.
     */
    public ParcelCreator(int classId) {
        this.classId = classId;
    }

    /**
     * Every branch first passes the parcel to wc.d_2.m with the label "parcel", then reads fields
     * in the writer's order, since a Parcel has no field names and a misordered read shifts every
     * later value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Both start as null so branches 4 and 16 can pass null directly when the presence marker
        // says the value was not written.
        Double doubleValue = null;
        Boolean booleanValue = null;
        switch (this.classId) {
            case 0:
                wc.d_2.m(parcel, "parcel");
                return new SettingsParcel(SettingsModel.CREATOR.createFromParcel(parcel));
            case 1:
                wc.d_2.m(parcel, "parcel");
                return new StandaloneLocationParcel((StandaloneLocationSelectionStrategy) parcel.readParcelable(StandaloneLocationParcel.class.getClassLoader()));
            case 2:
                wc.d_2.m(parcel, "parcel");
                // The direction is stored as its enum constant name, so renaming a RouteDirection
                // constant breaks restoring older parcels.
                RouteDirection direction = RouteDirection.valueOf(parcel.readString());
                // The list is length-prefixed: a count of 2 means exactly two Airport records
                // follow, read back in order.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                // Using != with a negative count would never end the loop, so the count must be
                // the non-negative size the writer stored.
                for (int index = 0; index != readInt; index++) {
                    arrayList.add(Airport.CREATOR.createFromParcel(parcel));
                }
                return new AirportsFragmentModel(direction, arrayList);
            case 3:
                wc.d_2.m(parcel, "parcel");
                // Two legs, then the item, then an int, all read in constructor-argument order
                // with this class's loader for the nested Parcelables.
                return new FlightSavedState((JourneyLeg) parcel.readParcelable(FlightSavedState.class.getClassLoader()), (JourneyLeg) parcel.readParcelable(FlightSavedState.class.getClassLoader()), (FlightItem) parcel.readParcelable(FlightSavedState.class.getClassLoader()), parcel.readInt());
            case 4:
                wc.d_2.m(parcel, "parcel");
                // Booleans travel as ints; any non-zero value reads as true.
                boolean flag = parcel.readInt() != 0;
                float readFloat = parcel.readFloat();
                // A zero presence marker means the optional Boolean was absent, so no further int
                // is read and null is passed; for example ints 1, float 0.5, 0 give (true, 0.5,
                // null).
                if (parcel.readInt() == 0) {
                    return new ViewSavedState(flag, readFloat, booleanValue);
                }
                // Marker was non-zero, so the next int holds the actual Boolean value.
                booleanValue = Boolean.valueOf(parcel.readInt() != 0);
                return new ViewSavedState(flag, readFloat, booleanValue);
            case 5:
                wc.d_2.m(parcel, "parcel");
                // Three ints then the action's enum name, matching FlightSearchParams' constructor
                // order.
                return new FlightSearchParams(parcel.readInt(), parcel.readInt(), parcel.readInt(), ActionType.valueOf(parcel.readString()));
            case 6:
                wc.d_2.m(parcel, "parcel");
                // Date and time are stored as Java-serialized threeten values and cast back
                // without further checks.
                return new FlightSearchCriteria((org.threeten.bp.LocalDate) parcel.readSerializable(), (org.threeten.bp.LocalTime) parcel.readSerializable());
            case 7:
                wc.d_2.m(parcel, "parcel");
                return new OneWayFlightDeal(OneWayCheapestFlight.CREATOR.createFromParcel(parcel));
            case 8:
                wc.d_2.m(parcel, "parcel");
                return new ReturnFlightDeal(ReturnCheapestFlight.CREATOR.createFromParcel(parcel));
            case 9:
                wc.d_2.m(parcel, "parcel");
                // Each nested object is preceded by its own presence int, so a 0 yields null for
                // that argument and skips its fields entirely.
                return new FlightsModel(parcel.readInt() == 0 ? null : FlightSearchParams.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : RecommendationRequest.CREATOR.createFromParcel(parcel), SearchMode.valueOf(parcel.readString()));
            case 10:
                wc.d_2.m(parcel, "parcel");
                // The nested criteria are read inline through their CREATOR with no presence
                // marker, so they are always expected in the parcel.
                return new PriceQuote(parcel.readDouble(), parcel.readString(), FlightSearchCriteria.CREATOR.createFromParcel(parcel));
            case 11:
                wc.d_2.m(parcel, "parcel");
                return new SingleItemState(FlightSearchCriteria.CREATOR.createFromParcel(parcel));
            case 12:
                wc.d_2.m(parcel, "parcel");
                return new RecommendationRequest(parcel.readString(), parcel.readString());
            case 13:
                wc.d_2.m(parcel, "parcel");
                return new BottomSheetSavedState(parcel.readFloat());
            case 14:
                wc.d_2.m(parcel, "parcel");
                return new LocationChooserData(Coordinates.CREATOR.createFromParcel(parcel), parcel.readDouble());
            case 15:
                wc.d_2.m(parcel, "parcel");
                return new LoadingItem((org.threeten.bp.LocalDate) parcel.readSerializable());
            case 16:
                wc.d_2.m(parcel, "parcel");
                // The date and date-time are read before the optional price because the writer
                // stores the nullable field last.
                org.threeten.bp.LocalDate date = (org.threeten.bp.LocalDate) parcel.readSerializable();
                org.threeten.bp.LocalDateTime dateValue = (org.threeten.bp.LocalDateTime) parcel.readSerializable();
                // Presence marker 0 yields a LockItem with a null price.
                if (parcel.readInt() == 0) {
                    return new LockItem(date, dateValue, doubleValue);
                }
                // Marker was non-zero, so a double follows and is boxed as the price.
                doubleValue = Double.valueOf(parcel.readDouble());
                return new LockItem(date, dateValue, doubleValue);
            case 17:
                wc.d_2.m(parcel, "parcel");
                // Unlike LockItem, the price here is mandatory and read directly with no presence
                // marker.
                return new PriceItem((org.threeten.bp.LocalDate) parcel.readSerializable(), (org.threeten.bp.LocalDateTime) parcel.readSerializable(), parcel.readDouble());
            case 18:
                wc.d_2.m(parcel, "parcel");
                return new Available(parcel.readFloat());
            case 19:
                wc.d_2.m(parcel, "parcel");
                // The int is read and discarded so the parcel position matches what the writer
                // produced, and the shared singleton is returned.
                parcel.readInt();
                return Unavailable.INSTANCE;
            case 20:
                wc.d_2.m(parcel, "parcel");
                // Two ints decoded as booleans in argument order; this is the settings2
                // ViewSavedState, distinct from the one in case 4.
                return new app.settings2.ViewSavedState(parcel.readInt() != 0, parcel.readInt() != 0);
            case 21:
                wc.d_2.m(parcel, "parcel");
                // Two strings, the config, then two nullable-capable location selections read with
                // this class's loader.
                return new FlightResultsState(parcel.readString(), parcel.readString(), FlightResultsConfig.CREATOR.createFromParcel(parcel), (MapLocationSelection) parcel.readParcelable(FlightResultsState.class.getClassLoader()), (MapLocationSelection) parcel.readParcelable(FlightResultsState.class.getClassLoader()));
            case 22:
                wc.d_2.m(parcel, "parcel");
                return new FlightsStateHolder((FlightsStrategy) parcel.readParcelable(FlightsStateHolder.class.getClassLoader()));
            case 23:
                wc.d_2.m(parcel, "parcel");
                // Five strings and a date-time follow the event name, then three optional trailing
                // numbers, each guarded by its own presence int.
                return new PriceAlertsAnalytics.NotificationModel(PriceAlertNotificationEvent.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (org.threeten.bp.LocalDateTime) parcel.readSerializable(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 24:
                wc.d_2.m(parcel, "parcel");
                return new GenericError(parcel.readInt() != 0);
            case 25:
                wc.d_2.m(parcel, "parcel");
                return new InvalidItemSelected(FlightDateError.valueOf(parcel.readString()));
            case 26:
                wc.d_2.m(parcel, "parcel");
                return new PriceAlertsFailure(PriceAlertType.valueOf(parcel.readString()));
            case 27:
                wc.d_2.m(parcel, "parcel");
                return new UnavailableChange(NavigationSource.valueOf(parcel.readString()));
            case 28:
                wc.d_2.m(parcel, "parcel");
                return new NoPelbeLia(parcel.readInt() != 0);
            // Any unrecognised id, including negatives, lands here and consumes one int before
            // returning the EmptyState singleton.
            default:
                wc.d_2.m(parcel, "parcel");
                parcel.readInt();
                return EmptyState.INSTANCE;
        }
    }

    /**
     * Builds an empty array of the given size whose element type matches the same id's branch in
     * createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new SettingsParcel[size];
            case 1:
                return new StandaloneLocationParcel[size];
            case 2:
                return new AirportsFragmentModel[size];
            case 3:
                return new FlightSavedState[size];
            case 4:
                return new ViewSavedState[size];
            case 5:
                return new FlightSearchParams[size];
            case 6:
                return new FlightSearchCriteria[size];
            case 7:
                return new OneWayFlightDeal[size];
            case 8:
                return new ReturnFlightDeal[size];
            case 9:
                return new FlightsModel[size];
            case 10:
                return new PriceQuote[size];
            case 11:
                return new SingleItemState[size];
            case 12:
                return new RecommendationRequest[size];
            case 13:
                return new BottomSheetSavedState[size];
            case 14:
                return new LocationChooserData[size];
            case 15:
                return new LoadingItem[size];
            case 16:
                return new LockItem[size];
            case 17:
                return new PriceItem[size];
            case 18:
                return new Available[size];
            case 19:
                return new Unavailable[size];
            case 20:
                return new app.settings2.ViewSavedState[size];
            case 21:
                return new FlightResultsState[size];
            case 22:
                return new FlightsStateHolder[size];
            case 23:
                return new PriceAlertsAnalytics.NotificationModel[size];
            case 24:
                return new GenericError[size];
            case 25:
                return new InvalidItemSelected[size];
            case 26:
                return new PriceAlertsFailure[size];
            case 27:
                return new UnavailableChange[size];
            case 28:
                return new NoPelbeLia[size];
            // Mirrors the default above so an out-of-range id still yields a consistent array
            // type.
            default:
                return new EmptyState[size];
        }
    }
}
