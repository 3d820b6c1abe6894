package editor

import android.view.View
import app.timeline.IncrementIndicatorController
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView

/**
 * Missing from the first commit; written from its caller: a click on a block of the effects lane focuses that
 * block's effect through the timeline's callback.
 */
class EffectAnimationListener(private val lane: TimelineEffectsContainerView) : (View) -> Unit {
    override fun invoke(view: View) {
        val effect = TimelineEffectsContainerView.getEffectInfo(view) ?: return
        (lane.actionCallback as IncrementIndicatorController?)?.container?.actionCallback?.focusSegment(effect)
    }
}
