package app.ui2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A focused field brought into view (written from FocusChangedHandler, which launches it): the requester's bringIntoView. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class BringIntoViewAction(
    private val requester: BringIntoViewRequester, private val value: TextFieldValue, private val state: TextFieldState,
    private val holder: TextLayoutHolder, private val offsetMapping: Any?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
