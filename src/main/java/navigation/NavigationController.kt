package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

/**
 * A navigation host's controller state: its navigators, the lifecycle owner and view model it is
 * tied to, the graph it shows and the back stack state restored from a saved bundle.
 */
open class NavigationController(val context: Context) {
    /**
     * The graph and activity navigators are registered at construction; NavGraphNavigator gets the
     * provider so it can reach the navigators of its child destinations.
     */
    val navigatorProvider = NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(ActivityNavigator(context))
    }
    /**
     * The inflater is built on first access and uses this same provider.
     */
    val navInflater: Lazy<NavInflater> = lazy { NavInflater(context, navigatorProvider) }
    var lifecycleOwner: LifecycleOwner? = null
    var hostLifecycleState = Lifecycle.State.INITIALIZED
        private set
    /**
     * Sets hostLifecycleState to each event's target state, so ON_STOP gives CREATED; it tracks
     * nothing until it is added to an owner's lifecycle.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event -> hostLifecycleState = event.targetState }
    var viewModel: NavigationViewModel? = null
    val backQueue = ArrayDeque<NavBackStackEntry>()
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Parcelable>? = null
    /**
     * Saved back stacks are keyed by a string id, each one a deque of entry states; backStackMap
     * maps an int to such an id, or to null.
     */
    val backStackStates = LinkedHashMap<String, ArrayDeque<BackStackEntryState>>()
    val backStackMap = LinkedHashMap<Int, String?>()
    var deepLinkHandled = false
    var graph: NavGraph? = null
        private set
    var startDestinationArgs: Bundle? = null
        private set

    /**
     * Only stores the graph and its arguments; nothing is inflated or navigated here.
     */
    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        this.graph = graph
        this.startDestinationArgs = startDestinationArgs
    }
}
