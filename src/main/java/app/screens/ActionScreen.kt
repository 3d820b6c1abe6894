package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The action screen of a nav graph route (Screens.actionScreen): its four parts in a column, a tap running the optional action. */
@Composable
fun ActionScreen(
    modifier: Modifier = Modifier,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    onAction: (() -> Unit)?,
    third: @Composable () -> Unit,
    fourth: @Composable () -> Unit,
) {
    Column(modifier.clickable(enabled = onAction != null) { onAction?.invoke() }) {
        first()
        second()
        third()
        fourth()
    }
}
