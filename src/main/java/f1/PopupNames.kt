@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.runtime.DisposableEffectResult

/**
 * Compose ui's popup window under the first commit's names (app.lambda.DispatchLambda kind 8, the popup's
 * DisposableEffect): t_2 the popup's layout (`setPositionProvider` its positionProvider, `n` updatePosition), f_2 the
 * effect's result, which has nothing to undo.
 */
internal typealias t_2 = androidx.compose.ui.window.PopupLayout

class f_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
