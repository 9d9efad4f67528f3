/*
 * Keeps one selection and, when invoked as a suspend call, passes it to load on the view model's
 * location repository.
 */
package app.locationselection

import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.presentation.locationselection.LocationSelectionViewModel

class LoadSelectionSuspendLambda(
    private val viewModel: LocationSelectionViewModel,
    private val selection: LocationSelection
) {

    suspend operator fun invoke() = viewModel.locationRepository.load(selection)
}
