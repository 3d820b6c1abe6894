package editor.text

import com.app.ellatro.R
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText

/**
 * The text editor's lazy values and callbacks, by kind (written from BaseTextEditorFragment, its only caller):
 * 0 the colour list's adapter (the palette's colours; a pick goes to TextEditorHandler kind 0), 1 the layout
 * callback (the field may grow to its own height), 2 the keyboard closed by back (the screen's back press),
 * 3 the display density the field's look is drawn at, 4 the typeface list's adapter (a pick goes to
 * TextEditorHandler kind 2).
 */
@Suppress("UNCHECKED_CAST")
class FloatEncodingPredicate<T>(private val fragment: BaseTextEditorFragment, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> SessionConfigCallback(TextEditorHandler(fragment, 0)).apply {
            submitList(fragment.styleProvider.colorResources as List<Int>)
        }
        1 -> {
            fragment.view?.findViewById<AutoSizeEditText>(R.id.editorTextInputText)?.let { field ->
                if (field.height > 0) field.maxTextHeight = field.height
            }
            Unit
        }
        2 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        3 -> fragment.requireContext().resources.displayMetrics.density
        else -> SessionStateCallback(TextEditorHandler(fragment, 2))
    } as T
}
