package backpress

import androidx.activity.OnBackPressedCallback
import app.preview.EffectPreviewFragment

/**
 * Missing from the first commit, written from its caller (EffectPreviewFragment, kind 10): the preview's back press
 * closes it as a tap on its dimmed back does, with no change of the selection.
 */
internal class PreviewBackCallback(private val kind: Int, private val fragment: EffectPreviewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        EffectPreviewFragment.setPreviewVisible(fragment, false)
    }
}
