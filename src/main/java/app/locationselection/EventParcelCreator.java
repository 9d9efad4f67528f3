/*
 * Rebuilds the location-selection and route-selection models from a Parcel. Each class's CREATOR
 * is an instance built with a fixed kind, and createFromParcel and newArray switch on that kind to
 * pick the class. Each case must read fields in the order the matching writeToParcel writes them,
 * as case 0 does for SavedState. Nested models are read inline by calling their own CREATORs on
 * the same parcel, so one misordered read shifts every later field. Kinds 0 to 14 each map to one
 * class; any other kind falls to the default and builds a TripAirportsModel.
 */
package app.locationselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravarel.discovery.entity.Airport;
import com.dravarel.discovery.entity.LocationSelection;
import com.dravarel.discovery.entity.RouteDirection;
import com.dravarel.discovery.entity.settings.SettingsModel;

import routeselection.LocationSelectionTitleModel;
import routeselection.NavigationModel;
import routeselection.NavigationState;
import routeselection.NullableRouteSelection;
import routeselection.RouteSelectionState;
import routeselection.TextPair;
import routeselection.TextTitleModel;

import app.selection.model.AirportItemSelection;
import app.selection.model.AllSelection;
import app.selection.model.AnySelection;
import app.selection.model.CountryItemSelection;
import app.selection.model.ItemSelection;
import app.selection.model.ListMapMode;
import app.selection.model.RouteAvailability;
import app.selection.model.SelectionModel;
import app.selection.model.TripAirportsModel;

import app.settings3.SettingsSavedState;

import shared.Selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator shared by several parcelable classes; kind selects the class to create.
 */
public final class EventParcelCreator implements Parcelable.Creator {

    /**
     * Fixed for each creator instance; SavedState uses 0. Values outside 0 to 14 select
     * TripAirportsModel in both switches.
     */
    private final int kind;

    public EventParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        switch (kind) {
            case 0: { // 0: SavedState
                Selection.checkNotNullParameter(parcel, "parcel");
                // Reads the nullable parcelable selection, then the enum name, then the text,
                // matching SavedState.writeToParcel; an unknown or missing name makes
                // ListMapMode.valueOf throw.
                return new SavedState(
                    (LocationSelection) parcel.readParcelable(SavedState.class.getClassLoader()),
                    ListMapMode.valueOf(parcel.readString()),
                    parcel.readString()
                );
            }
            case 1: { // 1: NullableRouteSelection
                Selection.checkNotNullParameter(parcel, "parcel");
                // Both selections are read with this class's loader, so either comes back null
                // when null was written.
                return new NullableRouteSelection(
                    (LocationSelection) parcel.readParcelable(NullableRouteSelection.class.getClassLoader()),
                    (LocationSelection) parcel.readParcelable(NullableRouteSelection.class.getClassLoader())
                );
            }
            case 2: { // 2: NavigationState
                Selection.checkNotNullParameter(parcel, "parcel");
                // Nested models are read in place by their own creators, NavigationModel first,
                // sharing this parcel's read position.
                return new NavigationState(
                    NavigationModel.CREATOR.createFromParcel(parcel),
                    TextPair.CREATOR.createFromParcel(parcel)
                );
            }
            case 3: { // 3: NavigationModel
                Selection.checkNotNullParameter(parcel, "parcel");
                // Both enums travel as constant names, so reordering enum constants does not break
                // saved parcels but renaming them does.
                return new NavigationModel(
                    RouteDirection.valueOf(parcel.readString()),
                    ListMapMode.valueOf(parcel.readString())
                );
            }
            case 4: { // 4: TextPair
                Selection.checkNotNullParameter(parcel, "parcel");
                return new TextPair(
                    parcel.readString(),
                    parcel.readString()
                );
            }
            case 5: { // 5: RouteSelectionState
                Selection.checkNotNullParameter(parcel, "parcel");
                // An int of 0 marks an absent navigation model and nothing more is read; any other
                // value is followed by the model itself.
                return new RouteSelectionState(
                    NullableRouteSelection.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null :
                        NavigationModel.CREATOR.createFromParcel(parcel)
                );
            }
            case 6: { // 6: LocationSelectionTitleModel
                Selection.checkNotNullParameter(parcel, "parcel");
                return new LocationSelectionTitleModel(
                    (LocationSelection) parcel.readParcelable(LocationSelectionTitleModel.class.getClassLoader())
                );
            }
            case 7: { // 7: TextTitleModel
                Selection.checkNotNullParameter(parcel, "parcel");
                return new TextTitleModel(
                    parcel.readString()
                );
            }
            case 8: { // 8: SettingsSavedState
                Selection.checkNotNullParameter(parcel, "parcel");
                // The SettingsModel is read inline with no null marker before it, so a model must
                // always be present in the parcel.
                return new SettingsSavedState(
                    SettingsModel.CREATOR.createFromParcel(parcel)
                );
            }
            case 9: { // 9: RouteAvailability
                Selection.checkNotNullParameter(parcel, "parcel");
                // The availability flag is stored as an int, and any non-zero value is read as
                // true.
                return new RouteAvailability(
                    Airport.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                );
            }
            case 10: { // 10: SelectionModel
                Selection.checkNotNullParameter(parcel, "parcel");
                // Each ItemSelection is read through readParcelable, so the parcel records which
                // concrete class to rebuild and that class's creator reads the rest.
                return new SelectionModel(
                    (ItemSelection) parcel.readParcelable(SelectionModel.class.getClassLoader()),
                    (ItemSelection) parcel.readParcelable(SelectionModel.class.getClassLoader())
                );
            }
            case 11: { // 11: AirportItemSelection
                Selection.checkNotNullParameter(parcel, "parcel");
                return new AirportItemSelection(
                    parcel.readString()
                );
            }
            case 12: { // 12: AnySelection
                Selection.checkNotNullParameter(parcel, "parcel");
                // One int is read and dropped to move past it, and the shared INSTANCE is returned
                // instead of a new object, so a restored selection stays that single object.
                int discard = parcel.readInt();
                return AnySelection.INSTANCE;
            }
            case 13: { // 13: CountryItemSelection
                Selection.checkNotNullParameter(parcel, "parcel");
                return new CountryItemSelection(
                    parcel.readString()
                );
            }
            case 14: { // 14: AllSelection
                Selection.checkNotNullParameter(parcel, "parcel");
                // Same as AnySelection: skip one int and return the shared instance.
                int discard = parcel.readInt();
                return AllSelection.INSTANCE;
            }
            default: // 15: TripAirportsModel
                Selection.checkNotNullParameter(parcel, "parcel");
                // The layout is direction name, airport count, that many airports, route count,
                // then that many availabilities. For counts 2 and 1 the reads go: name, 2,
                // airport, airport, 1, availability.
                RouteDirection routeDirection = RouteDirection.valueOf(parcel.readString());
                int airportsSize = parcel.readInt();
                List airports = new ArrayList(airportsSize);
                // The != bound runs the loop exactly count times for a non-negative count; a
                // negative count fails before that, because new ArrayList rejects a negative
                // capacity.
                for (int i = 0; i != airportsSize; ++i) {
                    airports.add(Airport.CREATOR.createFromParcel(parcel));
                }

                int availableRoutesSize = parcel.readInt();
                ArrayList availableRoutes = new ArrayList(availableRoutesSize);
                for (int i = 0; i != availableRoutesSize; i++) {
                    availableRoutes.add(RouteAvailability.CREATOR.createFromParcel(parcel));
                }
                return new TripAirportsModel(
                    routeDirection,
                    airports,
                    availableRoutes
                );
        }
	}

	@Override
    public Object[] newArray(int size) {
        // Must mirror the kinds in createFromParcel, so that arrays made for a kind hold the same
        // class that kind builds.
        switch (kind) {
            case 0: // 0: SavedState
                return new SavedState[size];
            case 1: // 1: NullableRouteSelection
                return new NullableRouteSelection[size];
            case 2: // 2: NavigationState
                return new NavigationState[size];
            case 3: // 3: NavigationModel
                return new NavigationModel[size];
            case 4: // 4: TextPair
                return new TextPair[size];
            case 5: // 5: RouteSelectionState
                return new RouteSelectionState[size];
            case 6: // 6: LocationSelectionTitleModel
                return new LocationSelectionTitleModel[size];
            case 7: // 7: TextTitleModel
                return new TextTitleModel[size];
            case 8: // 8: SettingsSavedState
                return new SettingsSavedState[size];
            case 9: // 9: RouteAvailability
                return new RouteAvailability[size];
            case 10: // 10: SelectionModel
                return new SelectionModel[size];
            case 11: // 11: AirportItemSelection
                return new AirportItemSelection[size];
            case 12: // 12: AnySelection
                return new AnySelection[size];
            case 13: // 13: CountryItemSelection
                return new CountryItemSelection[size];
            case 14: // 14: AllSelection
                return new AllSelection[size];
            default: // 15: TripAirportsModel
                return new TripAirportsModel[size];
        }
    }
}
