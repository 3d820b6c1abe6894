package A

import androidx.compose.runtime.DisposableEffectResult

/**
 * Effect results of the first commit's merged effects: A0_2 one with nothing to undo (app.lambda.DispatchLambda kind
 * 14, after handing the nav controller its lifecycle owner), T_2 kind 11's over a state and its content (its
 * effect is nowhere else; nothing makes it), also with nothing to undo.
 */
class A0_2 : DisposableEffectResult {
    override fun dispose() {
    }
}

class T_2(private val state: Any?, private val kind: Int, private val content: Any?) : DisposableEffectResult {
    override fun dispose() {
    }
}
