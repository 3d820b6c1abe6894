package app.wallet.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The year picker's close (nowhere; written from MultiCaseLambda case 3, which launches it once a year is picked): hides the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class ExpandableStateAction(private val sheetState: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
