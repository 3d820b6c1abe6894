package app.editor5

import android.os.Bundle
import android.view.View
import app.dialog.BaseFragment

/**
 * Base fragment that keeps a global layout listener on the activity's decor view
 * while its view exists.
 */
abstract class BasePlayerFragment : BaseFragment() {

    val defaultEffect = ExportHandler.DEFAULT
    val defaultFinalScope = detectionTracker_.DEFAULT

    open fun getEffect(): (() -> Unit) = defaultEffect
    open fun getFinalScope(): ((Any?) -> Any?) = defaultFinalScope

    /**
     * One instance is kept so that remove gets the same object that was added.
     */
    val layoutListener = FragmentLayoutListener(this)

    override fun l0(view: View, bundle: Bundle?) {
        super.l0(view, bundle)
        // With no window, no listener is added.
        val win = D()?.window
        if (win != null) {
            win.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun b0() {
        val win = D()?.window
        if (win != null) {
            win.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        super.b0()
    }
}
