package app.content

import androidx.compose.runtime.Composable

/**
 * The fixed composable parts that a nav graph route hands the action screen (app.navigation.DispatchLambda kind 2,
 * Screens.actionScreen). No file says what they draw: each draws nothing.
 */
object RouteContent {
    @JvmField
    val first: @Composable () -> Unit = {}

    @JvmField
    val second: @Composable () -> Unit = {}

    @JvmField
    val third: @Composable () -> Unit = {}

    @JvmField
    val fourth: @Composable () -> Unit = {}
}
