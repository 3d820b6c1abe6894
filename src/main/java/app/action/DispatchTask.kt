package app.action

import androidx.activity.OnBackPressedCallback
import app.ui.binding.BroadcastStageBinding
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

/**
 * Minimal form of the first-commit DispatchTask (pending: its other kinds need the video SDK's editor screens and
 * unsettled names `v_2`, `S_2`, `t3.v_2`, `Ha.*`): the back-press callback, kind 3 only (the host screen's back
 * presses its close button, BroadcastClickListener kind 7). Other kinds throw.
 */
class DispatchTask(val kind: Int, val target: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            3 -> {
                val post = target as LiveBroadcastFragment
                (post.binding as BroadcastStageBinding).actionText.performClick()
            }
            else -> throw UnsupportedOperationException("DispatchTask kind $kind is in the pending first-commit file")
        }
    }
}
