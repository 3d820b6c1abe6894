package t3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState

/** navigation's NavController, NavBackStackEntry and NavigatorState under the first commit's names. */
typealias v_2 = NavController
typealias n_2 = NavBackStackEntry
typealias q_2 = NavigatorState

/** NavController.popBackStack (`q`). */
fun NavController.q(): Boolean = popBackStack()

/** The state's transitions in progress (`f`, read through `x`). */
val NavigatorState.f: NavigatorState get() = this
val NavigatorState.x get() = transitionsInProgress

/** markTransitionComplete (`b`). */
fun NavigatorState.b(entry: NavBackStackEntry) = markTransitionComplete(entry)
