package lambdas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Missing from the first commit; written from its caller (app.collect.ComposableContent kind 24, kind 5 here): a
 * constraint block over two references, the item placed below the first and above the second, centred across.
 */
class ConstraintAction(private val first: ConstrainedLayoutReference, private val second: ConstrainedLayoutReference,
                       private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(first.bottom, margin = 16.dp)
        scope.bottom.linkTo(second.top, margin = 16.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
