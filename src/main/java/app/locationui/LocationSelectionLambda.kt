/*
 * Two callbacks for a location selection fragment, chosen by kind: 0 copies a query string into
 * the keyboard-hiding edit text, and any other kind swaps the child container between the airports
 * list and the location chooser map.
 */
package app.locationui

import app.selection.model.ListMapMode
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.locationselection.LocationSelectionFragment
import descriptors.FragmentDescriptorImpl
import ui.fragments.FragmentProvider
import util.ArrayUtils

class LocationSelectionLambda(
    private val fragment: LocationSelectionFragment,
    private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val p1 = p1 as String
				with(fragment.binding.hideKeyboardEditText) {
					// Setting only on change avoids resetting the cursor and re-firing text
					// listeners with the same query.
					if (text?.toString() != p1) setText(p1)
				}
			}

			else -> {
				val mode = p1 as ListMapMode
				fragment.snackbarDelegate.dismiss()
				when (mode) {
					ListMapMode.LIST -> {
						ArrayUtils.hideKeyboard(fragment.requireActivity())
						// The list mode hides the keyboard first and uses the return animators;
						// the map mode uses the enter animators.
						FragmentProvider("TAG_AIRPORTS", FragmentDescriptorImpl(11))
							.apply { animations = LocationSelectionFragment.returnAnimators }
							.getOrCreateFragment(
								fragment.childFragmentManager,
								R.id.fragment_placeholder,
							)
					}

					ListMapMode.MAP ->
						FragmentProvider("TAG_LOCATION_CHOOSER", FragmentDescriptorImpl(12))
							.apply { animations = LocationSelectionFragment.enterAnimators }
							.getOrCreateFragment(
								fragment.childFragmentManager,
								R.id.fragment_placeholder,
							)
				}
			}
		}
	}
}
