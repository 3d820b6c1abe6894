package goals

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Written from its caller (ContentLambda, LiveMatchDialogContent case 1's constraint layout): the title at the start,
 * tapped for onClick, and the value at the end, tapped for onSecondClick. The icon is a resource number that no drawable
 * here carries: it is not drawn.
 */
@Composable
fun GoalRow(scope: ConstraintLayoutScope, icon: Int?, title: String, value: Int?, onClick: () -> Unit, onSecondClick: () -> Unit) {
    val (label, count) = scope.createRefs()
    with(scope) {
        Text(title, Modifier.constrainAs(label) { start.linkTo(parent.start); top.linkTo(parent.top) }.clickable { onClick() })
        Text((value ?: 0).toString(), Modifier.constrainAs(count) { end.linkTo(parent.end); top.linkTo(parent.top) }.clickable { onSecondClick() })
    }
}
