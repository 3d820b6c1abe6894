package B

import androidx.compose.ui.Modifier

/** The magnifier's centre by kind (`B.X_2`): 7 asks the selection manager for it at the magnifier's current size. */
class X_2(private val manager: T.X_2, private val kind: Int, private val size: androidx.compose.runtime.MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? = r0.c_2(manager.magnifierCenter((size.value as d1.j_2).a))
}

/**
 * A magnifier over the text by kind (`B.n0_2`, 3 the text field's): foundation's magnifier element (internal
 * outside the platform's magnifier), here the modifier that carries its centre and size callbacks.
 */
class n0_2(@JvmField val center: () -> Any?, private val kind: Int, @JvmField val onSizeChanged: (Any?) -> Any?) : Modifier.Element,
    Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> {

    /**
     * Kind 7: an available host's row in the hosts list (app.lambda.DispatchLambda kind 28), the host card with its
     * invite button as the invite list draws it; the tap is onSelect(host, null).
     */
    constructor(host: com.ellatro.core.data.friends.model.UserAvailableHost, kind: Int, onSelect: (Any?, Any?) -> Any?) :
        this({ host }, kind, { onSelect(host, null) })

    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        val host = center() as com.ellatro.core.data.friends.model.UserAvailableHost
        composables.SharedComposables.availableHostItem(Modifier, androidx.compose.foundation.BorderStroke(1f.let { androidx.compose.ui.unit.Dp(it) }, androidx.compose.ui.graphics.Color.LightGray),
            com.app.ellatro.R.string.live_invite, com.app.ellatro.R.string.live_invited, host, { onSizeChanged(host) }, composer, 0, 0)
        return Unit
    }
}
