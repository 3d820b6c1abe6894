package t3

/** Invented name for androidx.navigation's NavController (q is popBackStack, see app.lambda's names). */
typealias v_2 = androidx.navigation.NavController

/** navigation's AnimBuilder and PopUpToBuilder under the first commit's names (app.lambda.DispatchLambda kind 13). */
typealias d_2 = androidx.navigation.AnimBuilder
typealias b0_2 = androidx.navigation.PopUpToBuilder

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
