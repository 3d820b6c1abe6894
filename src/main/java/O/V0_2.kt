package O

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf

/**
 * A text's link scope (foundation's TextLinkScope, internal) as ComposeContentLambda kind 2 restarts its private
 * StyleAnnotation: [b] keeps a style block among the [annotators] while it is in the composition, for the given keys.
 */
class V0_2 {
    val annotators = mutableStateListOf<(Any?) -> Unit>()

    @Composable
    fun b(keys: Array<Any?>, block: (Any?) -> Unit) {
        DisposableEffect(block, *keys) {
            annotators += block
            onDispose { annotators -= block }
        }
    }
}
