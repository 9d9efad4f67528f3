/*
 * Saved-state provider that builds a Bundle from either a NavigationController or a
 * NavHostFragment, chosen by caseId. With 3 it writes the controller's back-stack map, the saved
 * states of each back stack and the deep-link flag. Any other caseId writes only the host
 * fragment's graph id. The receiver must match the caseId or the cast throws.
 */
package androidx.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import navigation.NavigationController
import navigation.f

/**
 * Saved-state provider selected by caseId: 3 saves a navigation controller's back stack state,
 * any other saves a navigation host fragment's graph id, under the keys they are restored from.
 */
class d_2(private val receiver: Any, private val caseId: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val bundle = Bundle()
        if (caseId != 3) {
            bundle.putInt("android-support-nav:fragment:graphId", (receiver as NavHostFragment).f)
            return bundle
        }
        val controller = receiver as NavigationController
        // Keys and values are read from the same map, so the id array and the string list line up
        // position by position.
        bundle.putIntArray("android-support-nav:controller:backStackDestIds", controller.backStackMap.keys.toIntArray())
        bundle.putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(controller.backStackMap.values))
        // Only the ids are listed here. The states for each id go under their own key in the loop
        // below.
        bundle.putStringArrayList("android-support-nav:controller:backStackStates", ArrayList(controller.backStackStates.keys))
        for ((id, states) in controller.backStackStates) {
            // The key ends with the id: for example, id "a" gives the key
            // android-support-nav:controller:backStackStates:a.
            bundle.putParcelableArray("android-support-nav:controller:backStackStates:$id", states.toTypedArray())
        }
        bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
        return bundle
    }
}
