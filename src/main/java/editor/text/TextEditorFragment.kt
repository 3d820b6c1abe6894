/*
 * Turns the typed text into a bitmap and reports it to an OverlayListener, looked up on attach
 * from the parent fragment or else from the host context. When the view is created it caps the
 * input length if the config asks for it. If textEffect is set, it also restores that effect's
 * text, alignment, colors and fill. applyEdit renders the text at a capped size and either
 * replaces the existing effect in place or reports a new frame. discardEdit pops this fragment and
 * tells the listener to clear.
 */
package editor.text

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.editor.EditorViewModel
import app.editor.LoadListJob
import app.editor5.AlignmentCompanion
import com.app.ellatro.R
import app.editor5.OverlayListener
import app.effects5.TextEffect
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import text.overlay.TextOnVideoAppearanceParams

class TextEditorFragment : BaseTextEditorFragment() {

    private val viewModel: EditorViewModel by sharedViewModel()

    var changeHandler: OverlayListener? = null
    var textEffect: TextEffect? = null

    private var bitmapScale = 1.0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // distinctUntilChanged drops repeated equal values, so the observer fires only when the
        // error state actually changes.
        viewModel.errorState.distinctUntilChanged().observe(viewLifecycleOwner, EffectRenderer(this,0))
    }

    override fun discardEdit() {
        parentFragmentManager.popBackStack()
        changeHandler?.onClear()
    }

    override fun applyEdit() {
        val textEffect = textEffect
        // A null text becomes "", which takes the removal branch below.
        val text = requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).text?.toString().orEmpty()
        val textParams = TextOnVideoAppearanceParams(
                isTextFillBackground = requireView().findViewById<EditorTextActionsView>(R.id.aloverlay).textFillBackground,
                alignmentType = requireView().findViewById<EditorTextActionsView>(R.id.aloverlay).currentTextAlignment.index,
                textColorRes = selectedColor,
                backgroundColorRes = displayColor,
                typefaceIndex = typefaceAdapter.selectedPosition,
                topImageUri = false,
                text = text,
                typefaceName = typefaceAdapter.currentList.getOrNull(typefaceAdapter.selectedPosition)?.name.orEmpty()
        )
        // Empty text removes an existing effect and adds nothing for a new one. Nothing is
        // rendered in either case.
        if (textParams.text.isEmpty()) {
            if (textEffect != null) {
                changeHandler?.onItemRemoved(textEffect)
            }
            return
        }
        val editText = requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText)
        // For example, a field textSize of 100 px gives 400 here, and 48 px gives 192.
        val initialFontSizePx = editText.textSize * 4f
        val textDisplayScale = textScale.toFloat()
        // Dividing by 4 and multiplying by 4 gives back the field's own textSize.
        val initialFontSizeMin = (requireView().findViewById<TextView>(R.id.editorTextInputText).textSize / 4) * 4f
        val lines = ArrayList<String>()
        val layout = editText.layout
        val lineCount = editText.lineCount
        // Each line of the field's layout becomes one string with any line break stripped, so soft
        // wraps and hard breaks both split lines.
        for (line in 0 until lineCount) {
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            val textText = editText.text
            textText?.let {
                lines.add(it.subSequence(lineStart, lineEnd).toString().replace("\n", ""))
            }
        }

        // The text is drawn with a capped font size; bitmapScale is the ratio back to the full size.
        val canvasSize = initialFontSizePx.coerceAtMost(MAX_BITMAP_SIZE)
        // For example, 400 is capped to 256, which gives a bitmapScale of 1.5625. A value of 192
        // stays under the cap and gives 1.
        bitmapScale = initialFontSizePx / canvasSize
        val corners = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = canvasSize
            color = requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).getCurrentTextColor()
            typeface = requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).getTypeface()

        }
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(requireContext(), displayColor)
        }
        val strokeBold = requireView().findViewById<EditorTextActionsView>(R.id.aloverlay).textFillBackground
        val layoutAlignment = requireView().findViewById<EditorTextActionsView>(R.id.aloverlay).currentTextAlignment.value

        // The scale and minimum size are divided by bitmapScale so they fit the capped canvas.
        // With textScale 1 and bitmapScale 1.5625, the scale passed in is 4 / 1.5625 = 2.56.
        val bitmap = renderTextBitmap(
                lines,
                corners,
                backgroundPaint,
                strokeBold,
                layoutAlignment,
                textDisplayScale * 4f / bitmapScale,
                initialFontSizeMin / bitmapScale)

        if (textEffect != null) {
            val bitmapWidth = bitmap.width.toFloat()
            val bitmapHeight = bitmap.height.toFloat()
            val oldParams = textEffect.coordinatesParams

            val oldTranslationX = oldParams.x
            // The box is shifted by half the change in width so the text keeps its center. For
            // example, x = 100 with an old width of 200 and a new bitmap 300 wide gives x = 50,
            // and the center stays at 200. The y value is adjusted the same way.
            val displayMetrics = (oldTranslationX - (bitmapWidth - oldParams.width) / 2f).let {
                val screenWidth = viewModel.computeCanvasSize().width * 0.8f
                // The shrink applies only when the shifted box starts left of 0 and the bitmap is
                // wider than 80% of the canvas. The final scale then works out to screenWidth /
                // bitmapWidth. For example, an 800 px limit and a 1000 px bitmap give 0.8,
                // whatever the old scale was.
                val newTransformsScale = if (it < 0f && bitmapWidth != 0f && oldParams.scale != 0f && bitmapWidth > screenWidth) {
                    1f * screenWidth / (oldParams.scale * bitmapWidth)

                } else {
                    1f
                }

                val normX = it
                val normY = oldParams.y - (bitmapHeight - oldParams.height) / 2f
                val normScale = oldParams.scale * newTransformsScale
                val rotationAngle = oldParams.rotation
                textEffect.copy(
                        coordinatesParams = ObjectEffectCoordinatesParams(normX, normY, bitmapWidth, bitmapHeight, normScale, rotationAngle),
                        image = bitmap,
                        appearanceParams = textParams,
                )
            }
            // copy leaves textEffect itself untouched, and the listener receives the new instance.
            changeHandler?.onItemAdded(displayMetrics)
        } else {
            val bitmapDensityMultiplier = bitmapScale
            // A new text gets 0.25 times bitmapScale, which undoes the size cap. For example, a
            // bitmapScale of 1.5625 gives 0.390625.
            changeHandler?.onFrame(bitmap, textParams, 0.25f * bitmapDensityMultiplier)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent fragment nor the host implements the listener, changeHandler stays
        // null and a wtf log records why. Every later call on it is then skipped.
        changeHandler = (parentFragment as? OverlayListener) ?: (this.context as? OverlayListener) ?: null.also {
            if (this.context == null) {
                Log.wtf(TextEditorFragment::class.java.simpleName, "Fragment not attached to host")
            } else {
                Log.wtf(TextEditorFragment::class.java.simpleName, "Can not get ${OverlayListener::class.java.simpleName} callback")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener on detach stops a detached fragment from reporting edits.
        changeHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value of -1 means no limit. Otherwise a LengthFilter is appended to the field's
        // existing filters instead of replacing them.
        viewModel.editorConfig.textOnVideoMaxSymbols.takeIf { newMaxLength ->
            newMaxLength != -1
        }?.let { newMaxLength ->
            val filters = requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).filters
            requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).filters = filters.plus(
                    InputFilter.LengthFilter(newMaxLength)
            )

        }
        with(viewModel) {
            viewModelScope.launch(EmptyCoroutineContext, block = LoadListJob(viewModel, null))
        }
        // Only an existing effect restores its text, with the cursor placed at the end, along with
        // its alignment, both colors and fill.
        textEffect?.appearanceParams?.let { textParams ->
            requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).apply {
                val text = textParams.text
                setText(text)
                setSelection(text.length)
            }
            requireView().findViewById<EditorTextActionsView>(R.id.aloverlay).currentTextAlignment = AlignmentCompanion.fromIndex(textParams.alignmentType)
            selectedColor = textParams.textColorRes
            displayColor = textParams.backgroundColorRes
            requireView().findViewById<EditorTextActionsView>(R.id.aloverlay).textFillBackground = textParams.isTextFillBackground
        }
        // Runs after the restore so the field and the color highlight show the restored values, or
        // the defaults for a new text.
        applyTextStyle()
    }

    companion object {
        /**
         * This is the cap, in pixels, on the font size that applyEdit renders with.
         */
        private const val MAX_BITMAP_SIZE = 256f
    }
}
