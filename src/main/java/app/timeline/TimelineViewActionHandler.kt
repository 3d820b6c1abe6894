package app.timeline

import android.view.View
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import app.effects.transition.TransitionData
import kotlin.jvm.internal.Lambda

/**
 * Handles a click on a timeline item. Depending on kind, it either selects the video segment or
 * selects the transition stored on the view.
 */
class TimelineViewActionHandler(val container: TimelineVideoContainerView, val kind: Int) :
    Lambda<Unit>(1),
    Function1<View, Unit> {

    companion object {
        const val STATE_VIEW = 0
    }

    fun handleClick(view: View) {
        when (kind) {
            STATE_VIEW -> {
                view.elevation = 10f
                // When no info is found for the view, the click only raises its elevation.
                val info = TimelineVideoContainerView.getRangeTag(view) ?: return
                (container.actionCallback as TimelineZoomController?)
                    ?.container?.actionCallback
                    ?.setRecordRange(info)
            }
            else -> {
                // Any kind other than STATE_VIEW needs a TransitionData tag, or this cast throws.
                val transitionData = view.tag as TransitionData
                (container.actionCallback as TimelineZoomController?)
                    ?.container?.actionCallback
                    ?.setSelection(transitionData)
            }
        }
    }

    override fun invoke(view: View) {
        handleClick(view)
    }
}
