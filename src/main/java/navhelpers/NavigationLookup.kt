package navhelpers

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** navigation's lookups as VideoSearchRepository's menu callback calls them (written from it). */
object NavigationLookup {
    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()

    @JvmStatic
    fun displayName(context: Context, id: Int): String = NavDestination.getDisplayName(context, id)
}
