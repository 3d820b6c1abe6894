package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The header of the list that app.lambda.DispatchLambda kind 20 fills (kind 8, over the list's state; its composable
 * is nowhere, and nothing makes kind 20): draws nothing here.
 */
class ListHeaderLambda(private val state: Any?, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}
