package anim

import android.view.View

/**
 * Nowhere in the first commit; written from its caller, app.ui.callbacks.DispatchLambda kind 1 (a gallery cell
 * scaled to 0.95 as it is pressed): kind 17, the press animation's end action, scales the cell back, then runs the
 * reset and the click.
 */
class EndActionRunnable(
    @JvmField val reset: () -> Unit,
    @JvmField val view: View,
    @JvmField val click: () -> Unit,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        view.scaleX = 1f
        view.scaleY = 1f
        reset()
        click()
    }
}
