package t3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState

/** navigation's NavController under the first commit's name. */
typealias v_2 = NavController

/** NavController.popBackStack (`q`). */
fun NavController.q(): Boolean = popBackStack()

/** The state's transitions in progress (`f`, read through `x`). */
val NavigatorState.f: NavigatorState get() = this
val NavigatorState.x get() = transitionsInProgress

/** markTransitionComplete (`b`). */
fun NavigatorState.b(entry: NavBackStackEntry) = markTransitionComplete(entry)

/**
 * The option lambdas that app.lambda.DispatchLambda kind 13 applies to its builders (R8's singletons of the
 * navigation call that made them, which is nowhere): V the animations, W the pop-up, each leaving the defaults.
 */
object b_2 {
    @JvmField
    val V: (androidx.navigation.AnimBuilder) -> Unit = {}

    @JvmField
    val W: (androidx.navigation.PopUpToBuilder) -> Unit = {}
}
