package app.feature.actions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A bottom sheet's accessibility action (nowhere; written from MultiActionLambda kind 1, ModalBottomSheet's semantics):
 * kind 6 expands the sheet, kind 8 collapses it to its partial height, launched in the sheet's scope; the action
 * reports it was handled.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScopedActionLambda(private val state: SheetState, private val kind: Int, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch {
            if (kind == 6) state.expand() else state.partialExpand()
        }
        return true
    }
}
