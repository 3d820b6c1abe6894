package editor.text

import androidx.lifecycle.Observer
import text.overlay.TextOnVideoTypeface

/**
 * What the text editor does with the editor's typefaces (written from TextEditorFragment; kind 0, the only one it
 * makes): the list shows in the typeface panel, then the text's typeface is picked in it, as the first commit's
 * DispatchRunnable kind 4 picks it: by the stored font name (else the first), or without a name by the stored
 * index, held to the list; a new text gets the first.
 */
class EffectRenderer(private val fragment: TextEditorFragment, private val kind: Int) : Observer<List<TextOnVideoTypeface>> {
    override fun onChanged(value: List<TextOnVideoTypeface>) {
        fragment.typefaceAdapter.submitList(value) {
            if (value.isEmpty()) return@submitList
            val params = fragment.textEffect?.appearanceParams
            val name = params?.textFontName.orEmpty()
            val typeface = if (name.isNotEmpty()) {
                value.firstOrNull { it.name == name } ?: value[0]
            } else {
                value[(params?.typefaceIndex ?: 0).coerceIn(0, value.lastIndex)]
            }
            fragment.onTypefaceSelected(typeface)
        }
    }
}
