package app.locationui

import app.selection.model.ListMapMode
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment
import ui.fragments.FragmentProvider

class LocationSelectionLambda(
    private val fragment: LocationSelectionFragment,
    private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val p1 = p1 as String
				with(fragment.binding.editAirportSearch) {
					// Text is set only when it differs, avoiding a feedback loop with listeners on
					// the search field and keeping the cursor in place.
					if (text?.toString() != p1) setText(p1)
				}
			}

			else -> {
				val mode = p1 as ListMapMode
				// Any visible snackbar is dismissed before switching between list and map.
				fragment.snackbarDelegate.dismiss()
				when (mode) {
					ListMapMode.LIST -> {
						// Keyboard is hidden only when returning to the list; both modes share the
						// same placeholder container.
						hideKeyboard(fragment.binding.editAirportSearch)
						FragmentProvider.getInstance(
							tag = "TAG_AIRPORTS",
							fragmentDescriptor = Airports,
						)
							.setAnimations(LocationSelectionFragment.returnAnimators)
							.getOrCreateFragment(
								fragment.childFragmentManager,
								R.id.fragment_placeholder,
							)
					}

					ListMapMode.MAP ->
						FragmentProvider.getInstance(
							tag = "TAG_LOCATION_CHOOSER",
							fragmentDescriptor = LocationChooser,
						)
							.setAnimations(LocationSelectionFragment.enterAnimators)
							.getOrCreateFragment(
								fragment.childFragmentManager,
								R.id.fragment_placeholder,
							)
				}
			}
		}
	}
}
