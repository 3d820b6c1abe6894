package v3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The rows of the list that app.lambda.DispatchLambda kind 20 fills (kind 1; their row data `g5.b_2` and composable are
 * nowhere, and nothing makes kind 20): the row at the index draws nothing here.
 */
class BlankRowContent(private val items: List<*>, private val kind: Int, private val rowData: Any?) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    }
}

/** The content that A.T_2 kind 11's effect holds (app.lambda.DispatchLambda's default effect; its type is nowhere). */
typealias i_2 = Any
