package navigation

import android.content.Context

/** The controller a navigation host fragment creates for itself. */
class HostNavigationController(context: Context) : NavigationController(context)
