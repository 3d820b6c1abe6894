/*
 * An EditText that picks its text size from an integer-array resource of sp sizes so the text fits
 * within maxTextHeight. Init turns the array into textSizeToAvailableLines, with pixel sizes as
 * keys and -1 as a placeholder line capacity. Setting maxTextHeight, or changing the typeface once
 * the height is known, rebuilds each capacity with computeMaxLines and then runs fitTextToHeight.
 * fitTextToHeight measures the text with measureLineCount and applies the largest size that fits,
 * or steps downward when none does. textPaint is shared scratch that computeMaxLines and
 * measureLineCount each overwrite from the view's paint.
 */
package com.fenriro.sdk.veui.ui.widget

import app.files.ActionModeCallback
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.fenriro.sdk.veui.R
import sizing.applyTextSize
import broadcast.SearchTextWatcher
import java.util.TreeMap
import kotlin.math.roundToInt

class AutoSizeEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs, 2130969257) {
    /**
     * Called when the back key is released before the IME handles it; the event is then consumed.
     */
    var onKeyboardClose: () -> Unit = {}

    var onTextSizeChanged: () -> Unit = {}

    /**
     * -1 means unknown. The setter ignores -1 and unchanged values, so assigning -1 keeps the
     * previous height and capacities.
     */
    var maxTextHeight: Int = -1
        set(value) {
            if (field != value && value != -1) {
                field = value
                // Keys stay as built in init; only the capacities are recomputed, and the text is
                // then refitted.
                textSizeToAvailableLines = rebuildTextSizeMap(value)
                fitTextToHeight()
            }
        }

    /**
     * To search for the best possible text size for current EditText we setup key-value (text_size -> max_lines_count)
     */
    var textSizeToAvailableLines: TreeMap<Float, Int>? = TreeMap()
    /**
     * Reused for every measurement, which avoids a new paint per call.
     */
    val textPaint = TextPaint()
    /**
     * Text written back by fitTextToHeight when the text already overflows at the smallest size.
     */
    var baseText: String = ""
    /**
     * Raised just before fitTextToHeight rewrites the text with baseText.
     */
    var restoringText = false

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoSizeText
        )
        val idDefined = 0
        // Falls back to -1 when the attribute is missing; getIntArray then throws
        // Resources.NotFoundException, and the catch leaves an empty map.
        val arrayId = ta.getResourceId(idDefined, -1)
        textSizeToAvailableLines = try {
            // Each sp value becomes pixels, e.g. 16 sp at a density scale of 2 gives a key of 32.
            // Capacities stay -1 until a height is known, and duplicate sizes collapse into one
            // key.
            arrayId.let { id ->
                TreeMap(ta.resources.getIntArray(id).map { textSize ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        textSize.toFloat(),
                        ta.resources.displayMetrics
                    ) to -1
                }.toMap())
            }
        } catch (e: Resources.NotFoundException) {
            Log.w("AutoSizeText", e)
            TreeMap()
        }
        ta.recycle()

        addTextChangedListener(SearchTextWatcher(this))
        val actionModeCallback = ActionModeCallback()
        customInsertionActionModeCallback = actionModeCallback
        customSelectionActionModeCallback = actionModeCallback
    }

    fun rebuildTextSizeMap(maxTextHeight: Int): TreeMap<Float, Int> {
        // Requires the map to be non-null. Because mapValues keeps keys, an empty map stays empty.
        return TreeMap(textSizeToAvailableLines!!.mapValues {
            computeMaxLines(maxTextHeight, it.key)
        })
    }

    /**
     * Line height is the font's recommended int spacing for the given size, times
     * lineSpacingMultiplier, plus lineSpacingExtra. The result is rounded to the nearest whole
     * line: a height of 300 with 40-pixel lines gives 7.5, which rounds to 8, while 296 gives 7.4,
     * which rounds to 7.
     */
    fun computeMaxLines(maxTextHeight: Int, textSize: Float): Int {
        val localTextPaint = textPaint
        localTextPaint.set(paint)
        localTextPaint.textSize = textSize
        var singleLineHeight = localTextPaint.getFontMetricsInt(localTextPaint.fontMetricsInt).toFloat()

        singleLineHeight *= lineSpacingMultiplier
        singleLineHeight += lineSpacingExtra

        return (maxTextHeight.toDouble() / singleLineHeight).roundToInt()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                onKeyboardClose()
                true
            }
            else -> super.onKeyPreIme(keyCode, event)
        }
    }

    /**
     * Glyph metrics depend on the typeface, so capacities are rebuilt. This only happens when the
     * map exists and maxTextHeight is known.
     */
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        textSizeToAvailableLines?.run {
            if (maxTextHeight != -1) {
                textSizeToAvailableLines = rebuildTextSizeMap(maxTextHeight)
                fitTextToHeight()
            }
        }
    }

    /**
     * Lays the text out off-screen with a StaticLayout that copies this view's spacing, alignment,
     * break strategy, hyphenation, font padding and ellipsize settings, and returns its line
     * count.
     */
    fun measureLineCount(text: Editable, textSize: Float): Int {
        val localTextPaint = textPaint
        localTextPaint.set(paint)
        localTextPaint.textSize = textSize

        // Padding is subtracted only when the view is exactly screen-wide (e.g. width 1080 on a
        // 1080-pixel display with 24 px padding on each side gives 1032). Any other width is used
        // whole.
        val layoutWidth = when (width) {
            resources.displayMetrics.widthPixels -> width - paddingStart - paddingEnd
            else -> width
        }
        val layout: StaticLayout = StaticLayout.Builder
            .obtain(
                text,
                0,
                text.length,
                localTextPaint,
                layoutWidth
            ).apply {
                setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                setAlignment(
                    when (textAlignment) {
                        // Gravity must match exactly, so a combined value such as Gravity.CENTER
                        // falls through to ALIGN_NORMAL.
                        View.TEXT_ALIGNMENT_GRAVITY -> when (gravity) {
                            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
                            Gravity.START -> Layout.Alignment.ALIGN_NORMAL
                            Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
                            else -> Layout.Alignment.ALIGN_NORMAL
                        }
                        View.TEXT_ALIGNMENT_TEXT_START -> Layout.Alignment.ALIGN_NORMAL
                        View.TEXT_ALIGNMENT_TEXT_END -> Layout.Alignment.ALIGN_OPPOSITE
                        View.TEXT_ALIGNMENT_CENTER -> Layout.Alignment.ALIGN_CENTER
                        else -> Layout.Alignment.ALIGN_NORMAL
                    }
                )
                setBreakStrategy(breakStrategy.let {
                    it
                })
                setHyphenationFrequency(hyphenationFrequency)
                setIncludePad(includeFontPadding)
                setEllipsize(ellipsize)
            }.build()
        return layout.lineCount
    }

    fun fitTextToHeight() {
        // Nothing to do without a size table or text.
        val availableTextSizesByLines = textSizeToAvailableLines.takeIf { it != null } ?: return
        val newLocalText = text.takeIf { it != null } ?: return
        // TreeMap keys ascend, so firstKey is the smallest size.
        val firstTextSize =
            if (availableTextSizesByLines.isEmpty()) null else availableTextSizesByLines.firstKey()
        // Taken when the view is already at the smallest size and its line count is at or above
        // that size's capacity, so shrinking further from the table is impossible.
        if (textSize == firstTextSize && !(availableTextSizesByLines.containsKey(
                textSize
            ) && lineCount < availableTextSizesByLines.getValue(textSize))
        ) {
            // With capacity 8 and 9 lines, the text reverts to baseText and the cursor moves one
            // position back. Exactly 8 lines leaves the text alone.
            if (availableTextSizesByLines.containsKey(textSize)
                && lineCount > availableTextSizesByLines.getValue(textSize)
            ) {
                val selectionPosition = selectionEnd
                restoringText = true
                setText(baseText)
                setSelection(selectionPosition - 1)
            }
            return
        }
        if (maxTextHeight == -1 || availableTextSizesByLines.isEmpty()) {
            return
        }
        var newTextSize: Float? = null
        // largest sizes are tried first
        for ((availableTextSize, availableLinesCount) in availableTextSizesByLines.entries.reversed()) {
            val currentLineCount = measureLineCount(newLocalText, availableTextSize)
            // A candidate fits when its measured line count is at most its capacity.
            if (currentLineCount <= availableLinesCount) {
                newTextSize = availableTextSize
                break
            }
        }
        if (newTextSize == null) {
            // lastKey is the largest key, so stepping starts from the biggest size and decreases
            // by 0.05 each pass.
            var smallestSize = availableTextSizesByLines.lastKey()
            while (true) {
                // The negated comparison also catches NaN. Sizes under 0.1 are clamped to 0.1.
                if (!(smallestSize >= 0.1f)) {
                    smallestSize = 0.1f
                    break
                }
                // Unlike the table pass, this needs strictly fewer lines than capacity, and the
                // capacity is computed directly because these sizes are not keys.
                if (measureLineCount(newLocalText, smallestSize) < computeMaxLines(maxTextHeight, smallestSize)) {
                    break
                }
                smallestSize -= 0.05f
            }
            newTextSize = smallestSize
        }
        if (newTextSize != null) {
            applyTextSize(newTextSize)
            return
        }
        applyTextSize(availableTextSizesByLines.firstKey())
        post { postInvalidate() }
    }

    /**
     * Fires after every setTextSize call on this view, whatever the unit.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        onTextSizeChanged()
    }

}
