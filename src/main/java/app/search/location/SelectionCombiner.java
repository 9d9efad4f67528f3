/*
 * A two-argument reducer whose mode picks the behaviour. Mode 0 joins the previous and next lists
 * through CollectionJoiner, as the scan in GetCheapestFlights uses it. Any other mode merges an
 * old and a new UpdateModel.
 */
package app.search.location;

import collections.CollectionJoiner;

import io.reactivex.functions.BiFunction;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.KProperty;

import app.airports3.AirportSelectionViewModel;
import app.airports3.UpdateModel;

import checks.NullChecks;

public final class SelectionCombiner implements BiFunction {
	public final int mode;

	public SelectionCombiner(int i) {
		this.mode = i;
	}

	@Override
	public final Object apply(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				List list = (List) obj;
				List list2 = (List) obj2;
				NullChecks.checkNotNullParameter(list, "prev");
				NullChecks.checkNotNullParameter(list2, "next");
				Collection collection = (Collection) list;
				// Both lists must be non-null, so the scan seed and every emission have to be
				// lists.
				return CollectionJoiner.join((Iterable) list2, collection);
			default:
				UpdateModel updateModel = (UpdateModel) obj;
				UpdateModel updateModel2 = (UpdateModel) obj2;
				KProperty[] kPropertyArr = AirportSelectionViewModel.delegatedProperties;
				NullChecks.checkNotNullParameter(updateModel, "old");
				NullChecks.checkNotNullParameter(updateModel2, "new");
				// The flag is true only when trip airports and history items are equal but the
				// selection differs. If the lists also changed, or nothing changed, it is false.
				boolean selectionOnlyChanged = NullChecks.areEqual(updateModel.tripAirportsModel, updateModel2.tripAirportsModel) && NullChecks.areEqual(updateModel.historyAirportItems, updateModel2.historyAirportItems) && !NullChecks.areEqual(updateModel.selection, updateModel2.selection);
				// Returns a copy of the newer model carrying that flag, with the second argument
				// set to false; the older model only feeds the comparison.
				return UpdateModel.copy$default(updateModel2, selectionOnlyChanged, false, 59);
		}
	}
}
