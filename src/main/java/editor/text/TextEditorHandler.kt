/*
 * Wraps fragment actions in a single Function1 whose kind chooses the work. Kinds 0 and 1 expect a
 * number, and any other kind expects a typeface and passes it to onTypefaceSelected. For numbers,
 * kind 0 updates the fragment's paired text and background colors and restyles the field, while
 * kind 1 changes the height of the spacer that sits above the keyboard.
 */
package editor.text

import android.widget.Space
import com.app.ellatro.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import kotlin.jvm.internal.Lambda
import text.overlay.TextOnVideoTypeface

class TextEditorHandler(private val target: BaseTextEditorFragment, private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind){
            0 -> updateFromValue((p1 as Number).toInt())
            1 -> updateFromValue((p1 as Number).toInt())
            else -> target.onTypefaceSelected(p1 as TextOnVideoTypeface)
        }
    }

    // Kind 0 applies a picked color; any other kind sets the keyboard spacer height.
    fun updateFromValue(value: Int) {
        when (kind) {
            0 -> {
                with(target) {
                    val alignment = requireView().findViewById<EditorTextActionsView>(R.id.aloverlay)
                    // With the background filled, the picked swatch becomes the background color
                    // and the text takes its partner. Otherwise the roles swap, so the two colors
                    // always remain a pair.
                    if ((alignment).textFillBackground) {
                        displayColor = value
                        selectedColor = styleProvider.getPairColorRes(value, false)
                    } else {
                        selectedColor = value
                        displayColor = styleProvider.getPairColorRes(value, true)
                    }
                    // Restyling also moves the picker highlight onto the swatch just picked.
                    applyTextStyle()

                }

            }
            else -> {
                with(target) {
                    with(requireView().findViewById<Space>(R.id.editorTextKeyboardSpace)) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The height is applied as a raw pixel value, and assigning the params
                            // back makes the spacer lay itself out again.
                            this.height = value
                        }.also {
                            layoutParams = it
                        }
                    }

                }
            }
        }
    }
}
