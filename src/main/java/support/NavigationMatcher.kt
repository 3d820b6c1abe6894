package support

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Whether a destination or one of its parents has the id (navigation-ui's match, as VideoSearchRepository asks). */
object NavigationMatcher {
    @JvmStatic
    fun matchDestination(destination: NavDestination, id: Int): Boolean = destination.hierarchy.any { it.id == id }
}
