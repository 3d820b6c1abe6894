package c1

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** navigation's destination helpers under the first commit's name: B a destination's hierarchy, y a graph's start destination. */
object g_2 {
    @JvmStatic
    fun B(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    @JvmStatic
    fun y(graph: NavGraph): NavDestination = graph.findStartDestination()
}
