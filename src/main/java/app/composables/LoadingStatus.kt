package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The state a status composable draws (ScreenComposable case 0 hands one to LoadingStatus.StatusContent with its
 * content). Nothing in the tree says what it holds; written from that caller as a plain holder.
 */
class ClearRequest

/** Written from ScreenComposable's restart block (case 0): the content drawn for its state, in a box of the modifier. */
object LoadingStatus {
    @JvmStatic
    @Composable
    fun StatusContent(state: ClearRequest, modifier: Modifier = Modifier, content: @Composable (ClearRequest) -> Unit) {
        Box(modifier) { content(state) }
    }

    /**
     * Written from WalletContentLambda's case 0 (its restart): the content for a slot, with an action, a reload state and
     * an error action; nothing says what it draws inside the modifier's box.
     */
    @JvmStatic
    @Composable
    fun SlotContent(slot: slots.ContentSlot, onAction: () -> Unit, modifier: Modifier = Modifier, reload: ClearRequest?, onError: (Any?) -> Unit) {
        Box(modifier)
    }

    /** Written from ScreenContentLambda's case 0: the content for a state, in a box of the modifier. */
    @JvmStatic
    @Composable
    fun Content(state: ClearRequest, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }
}
