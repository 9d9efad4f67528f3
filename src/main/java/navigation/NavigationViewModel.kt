/*
 * Defines the navigation view model and the factory that makes it.
 */
package navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model a navigation controller keeps in its host's view model store. */
class NavigationViewModel : ViewModel() {
    companion object {
        /**
         * The factory returns a NavigationViewModel whatever modelClass is, and the cast is
         * unchecked, so it fits only requests for NavigationViewModel.
         */
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavigationViewModel() as T
        }
    }
}
