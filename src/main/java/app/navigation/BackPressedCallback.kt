package app.navigation

import androidx.activity.OnBackPressedCallback
import appearance.InteractionClickHandler
import appearance.InteractionOnVideoFragment

/**
 * Written from its caller (nowhere in the first commit; EditorFragment's kind 12 is app.activity.EditorBackPressedCallback):
 * kind 13 is the interaction screen's back press, registered by InteractionOnVideoFragment.onAttach. It closes the
 * sticker as the screen's close button does; once the screen is hiding (isInteractionVisible, set by that path and by
 * the done path), the press goes on to the host, as hideInteractionViews sends it.
 */
class BackPressedCallback(@JvmField val kind: Int, @JvmField val fragment: InteractionOnVideoFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.isInteractionVisible && fragment.view != null) {
            InteractionClickHandler(fragment, 4).invoke(fragment.requireView())
            return
        }
        isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
