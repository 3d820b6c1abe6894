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

    open fun getDefaultConfig(): (() -> Unit) = defaultEffect
    open fun getStateScope(): ((Any?) -> Any?) = defaultFinalScope

    /** The subclasses' names for BaseFragment's layout and inset views (the text editor, InteractionOnVideoFragment). */
    abstract override fun getLayoutRes(): Int
    override val layoutResId: Int get() = getLayoutRes()
    open fun getActionViews(): Sequence<View> = emptySequence()
    override val titleViews: Sequence<View> get() = getActionViews()

    /** The view the layout listener measures the visible frame against; set while the view exists. */
    @JvmField
    var rootView: View? = null

    /**
     * One instance is kept so that remove gets the same object that was added.
     */
    val layoutListener = KeyboardHeightListener(this)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        rootView = view
        // With no window, no listener is added.
        val win = activity?.window
        if (win != null) {
            win.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDestroyView() {
        val win = activity?.window
        if (win != null) {
            win.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        rootView = null
        super.onDestroyView()
    }
}
