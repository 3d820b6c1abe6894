/*
 * Draws a horizontal trim control with two draggable pointers around a selected range, a filled
 * shape between them and a vertical player cursor line, and reports changes to listeners.
 * trimStart, trimEnd and playerPosition are pixel offsets from contentAreaStart, so after
 * onSizeChanged they run from 0 to contentAreaWidth, while callers pass ratios and read back
 * percentages. ACTION_DOWN picks a mode, ACTION_MOVE moves and clamps the matching value, and
 * ACTION_UP seeks the player, notifies listeners and returns to idle. The cursor listener is cast
 * to EffectEditorCallback to reach a view model whose player is seeked and whose durationState is
 * refreshed on each draw.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import Nh.G_2
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withTranslation
import app.editor.music.EffectEditorCallback
import app.zenteto.MusicEffectEditor
import com.fenriro.android.sdk.ve.timeline.R.styleable as Styleable
import app.timeline2.LayoutUpdateListener
import app.timeline2.TrimmerChangeListener
import app.timeline2.TrimmerCursorChangeListener
import app.timeline2.ViewLayoutActionListener
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlin.math.max
import kotlin.math.min
import androidx.core.content.ContextCompat

class MediaTrimmerView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Only ACTION_DOWN sets this, once per gesture, and ACTION_UP or ACTION_CANCEL resets it to 0.
     * While it is not 0, setPlayerPosition ignores outside updates, so they cannot overwrite a
     * drag in progress.
     */
    var mode = 0 // 0 - idle, 1 - left pointer, 2 - right pointer, 3 - player cursor
        private set
    /**
     * This is the x of the previous event, stored after every event. Pointer drags add the
     * difference from it to their value, while cursor drags use the absolute finger x instead.
     */
    private var touchX: Float = 0F
    /**
     * trimStart and trimEnd are pixels from contentAreaStart. onSizeChanged resets them to 0 and
     * contentAreaWidth, which selects the full width.
     */
    var trimStart: Float = 0F
    var trimEnd: Float = 0F
    /**
     * This is the smallest pixel gap kept between the pointers during drags. setMinRangeRatio
     * scales it from contentAreaWidth, and onSizeChanged resets it to 0.
     */
    var minRange: Float = 0F
    /**
     * Only onSizeChanged sets this, to contentAreaWidth. It is the largest gap the drag clamps
     * allow.
     */
    private var maxRange: Float = 0F
    var contentAreaWidth = 0F
        private set
    /**
     * This is the start padding plus pointerHalfWidth, which leaves room for the left pointer
     * drawn to the left of trimStart.
     */
    var contentAreaStart: Float = 0F
        private set
    private var contentAreaEnd: Float = 0F
    private var areaTop: Float = 0F
    private var areaBottom: Float = 0F
    private var playerPosition: Float = 0F // from 0 to contentAreaWidth
    /**
     * onSizeChanged sets this to contentAreaStart. It is added when drawing the cursor and
     * subtracted from the touch x, converting between view x and playerPosition.
     */
    private var playerPositionOffset: Float = 0F
    /**
     * Ratio inputs to setPlayerPosition and setTrimPositionsRatio are multiplied by this value,
     * which equals contentAreaWidth after layout.
     */
    var playerPositionMax: Float = 0F
    /**
     * leftCapRatio and rightCapRatio are fractions of the selection width by which onDraw pulls
     * the top corners of the filled shape inward. For example, 0.1 on a 200 px selection moves the
     * top-left corner 20 px right.
     */
    var leftCapRatio: Float = 0F
    var rightCapRatio: Float = 0F
    var onTrimmerChangeListener: TrimmerChangeListener? = null
    var onTrimmerCursorChangeListener: TrimmerCursorChangeListener? = null

    /**
     * These rects are relative to each pointer's x. The left one spans pointerHalfWidth left of
     * trimStart and the right one the same width right of trimEnd, both at full view height. They
     * serve both as drawable bounds and as touch hit areas.
     */
    private val leftPointerRect: RectF = RectF()
    private val rightPointerRect: RectF = RectF()
    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()
    private val cursorPaint: Paint = Paint()

    private var playerPointerWidth = 0F
    private var playerPointerColor = 0
    private val pointerHalfWidth: Float
    private val leftPointerDrawable: Drawable
    private val rightPointerDrawable: Drawable
    private val cursorDrawable: Drawable

    /**
     * Controls presence of the pointers for selection range.
     *
     * @param value If set to false, the pointers are not drawn and the whole content area is filled.
     */
    var trimPointersVisible: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Attributes are read by index from the MediaTrimmerView styleable, and each one falls
        // back to a dimension, color or drawable resource when it is absent.
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.MediaTrimmerView)

        playerPointerWidth = typedArray.getDimensionPixelSize(
            5,
            context.resources.getDimensionPixelSize(R.dimen.video_editor_trimmer_default_player_pointer_width)
        ).toFloat()
        playerPointerColor = typedArray.getColor(
            4, Color.WHITE
        )

        pointerHalfWidth = typedArray.getDimensionPixelSize(
            6,
            context.resources.getDimensionPixelSize(R.dimen.video_editor_trimmer_default_pointer_width)
        ).toFloat()

        val pointerColor = typedArray.getColor(
            7,
            ContextCompat.getColor(context, R.color.elemRegular)
        )

        leftPointerDrawable = typedArray.getDrawable(1)
            ?: typedArray.resources.getDrawable(R.drawable.ic_trimmer_pointer, null)
        rightPointerDrawable =
            typedArray.getDrawable(2)
                ?: typedArray.resources.getDrawable(R.drawable.ic_trimmer_pointer, null)

        // This drawable is painted as a top band and, mirrored, as a bottom band. Its intrinsic
        // height also insets the filled shape and the cursor line vertically.
        cursorDrawable = typedArray.getDrawable(0)
            ?: ColorDrawable(Color.WHITE)

        val cursorColor = typedArray.getColor(
            3,
            ContextCompat.getColor(context, R.color.elemRegular)
        )

        // Every attribute is read before this point, because the TypedArray cannot be used after
        // recycling.
        typedArray.recycle()

        fillPaint.style = Paint.Style.FILL
        fillPaint.color = pointerColor

        // strokePaint draws the player cursor line, with round caps at its ends.
        strokePaint.strokeWidth = playerPointerWidth
        strokePaint.color = playerPointerColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND

        cursorPaint.color = cursorColor
        cursorPaint.style = Paint.Style.FILL
    }

    /**
     * Get relative position of the player
     * @return value in range [0, 100]
     */
    fun getPlayerPositionProgress(): Float {
        // The pixel position is divided by the content width, so 150 on a 600 px width gives 25.
        return playerPosition / contentAreaWidth.toFloat() * 100
    }

    /**
     * Get relative position of left and right pointers
     * @return value in range [0, 100]
     */
    fun getRangePositionsProgress(): Range<Float> {
        // The same scaling applies to both pointers: trims 150..450 on 600 px give the range
        // 25..75.
        val startRange = (trimStart / contentAreaWidth.toFloat() * 100)
        val endRange = (trimEnd / contentAreaWidth.toFloat() * 100)
        return Range(startRange, endRange)
    }

    /**
     * Set position for the player
     * @param playerPositionRatio value in range [0, 1]
     */
    fun setPlayerPosition(playerPositionRatio: Float) {
        // This only acts while no gesture is active. A ratio of 0.5 with playerPositionMax 600
        // puts the cursor at 300 px.
        if (mode == 0) {
            playerPosition = playerPositionRatio * playerPositionMax
            invalidate()
        }
    }

    /**
     * Set position for left and right pointers
     * @param progressRange value with range [0, 1]
     */
    fun setTrimPositionsRatio(progressRange: Range<Float>) {
        // Before layout the widths are still 0, and the next onSizeChanged would reset the trims.
        // So the range is handed to a LayoutUpdateListener added as a layout change listener, and
        // the method returns without changing state.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(LayoutUpdateListener(0, this, progressRange))
            return
        }

        // A range of 0.25..0.75 with playerPositionMax 600 yields 150..450. Listeners get false
        // for isTimelineAffected here, whereas touch drags pass true.
        trimStart = progressRange.lower * playerPositionMax
        trimEnd = progressRange.upper * playerPositionMax
        notifyTrimChanged(false)
        invalidate()
    }

    /**
     * Set min acceptable range between left and right pointers
     * @param minRangeRatio value in range [0, 1]
     */
    fun setMinRangeRatio(minRangeRatio: Float) {
        // This defers like setTrimPositionsRatio, because minRange needs the laid-out
        // contentAreaWidth and onSizeChanged resets it to 0.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(ViewLayoutActionListener(this, minRangeRatio, 0))
            return
        }

        // For example, a ratio of 0.1 on a 600 px content width gives 60 px.
        minRange = contentAreaWidth * minRangeRatio
    }

    /**
     * The pixel trims are converted to percentages of contentAreaWidth before onRangeChanged is
     * called. Nothing happens when no listener is set.
     */
    fun notifyTrimChanged(isTimelineAffected: Boolean) {
        onTrimmerChangeListener?.let {
            val startRange = trimStart / contentAreaWidth * 100
            val endRange = trimEnd / contentAreaWidth * 100
            val rangePosition = Range(startRange, endRange)
            it.onRangeChanged(rangePosition, isTimelineAffected)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // pointerHalfWidth cancels out, so this is the selection width trimEnd minus trimStart.
        val cursorWidth = trimEnd + pointerHalfWidth - (trimStart + pointerHalfWidth)
        val cursorLeftUpperShift = leftCapRatio * cursorWidth
        val cursorRightUpperShift = cursorWidth * rightCapRatio

        // The path runs bottom-left, top-left, top-right, bottom-right, inset vertically by the
        // cursor drawable height. The cap ratios move only the top corners, and the fill style
        // closes the shape.
        val mediaCursorPath = Path().apply {
            moveTo(trimStart + pointerHalfWidth, areaBottom - cursorDrawable.intrinsicHeight)
            lineTo(trimStart + pointerHalfWidth + cursorLeftUpperShift, areaTop + cursorDrawable.intrinsicHeight)
            lineTo(trimEnd + pointerHalfWidth - cursorRightUpperShift, areaTop + cursorDrawable.intrinsicHeight)
            lineTo(trimEnd + pointerHalfWidth, areaBottom - cursorDrawable.intrinsicHeight)
        }
        canvas.drawPath(mediaCursorPath, cursorPaint)

        if (trimPointersVisible) {
            // The pointer color fills the track outside the selection, from contentAreaStart to
            // the left pointer and from the right pointer to contentAreaEnd.
            canvas.drawRect(contentAreaStart, areaTop, contentAreaStart + trimStart, areaBottom, fillPaint)
            canvas.drawRect(contentAreaStart + trimEnd, areaTop, contentAreaEnd, areaBottom, fillPaint)

            // The band spans the selection horizontally and is one intrinsic height tall at the
            // top of the area.
            cursorDrawable.setBounds(
                (trimStart + contentAreaStart).toInt(), areaTop.toInt(),
                (contentAreaStart + trimEnd).toInt(), cursorDrawable.intrinsicHeight + areaTop.toInt()
            )

            cursorDrawable.draw(canvas)
            canvas.save()
            // Flipping vertically around the canvas centre draws the same bounds at the bottom
            // edge. save and restore undo the flip before the pointers are drawn.
            canvas.scale(1F, -1F, canvas.width / 2F, canvas.height / 2F)
            cursorDrawable.draw(canvas)
            canvas.restore()

            // Translating to the pointer's view x makes the rect offsets apply relative to that
            // pointer.
            canvas.withTranslation(contentAreaStart + trimStart, areaTop) {
                leftPointerDrawable.setBounds(
                    G_2.M0(leftPointerRect.left), G_2.M0(leftPointerRect.top),
                    G_2.M0(leftPointerRect.right), G_2.M0(leftPointerRect.bottom)
                )
                leftPointerDrawable.draw(this)
            }
            canvas.withTranslation(contentAreaStart + trimEnd, areaTop) {
                rightPointerDrawable.setBounds(
                    G_2.M0(rightPointerRect.left), G_2.M0(rightPointerRect.top),
                    G_2.M0(rightPointerRect.right), G_2.M0(rightPointerRect.bottom)
                )
                rightPointerDrawable.draw(this)
            }
        } else {
            // Pointers are hidden: the whole content area is filled
            canvas.drawRect(contentAreaStart, areaTop, contentAreaEnd, areaBottom, fillPaint)
        }

        // playerPosition is relative to the content area, so adding the offset gives the view x of
        // the cursor line.
        val playerPositionWithOffset = playerPositionOffset + playerPosition
        canvas.drawLine(
            playerPositionWithOffset,
            cursorDrawable.intrinsicHeight.toFloat(),
            playerPositionWithOffset,
            areaBottom - cursorDrawable.intrinsicHeight,
            strokePaint
        )

        // While a cursor listener is set, every draw turns the cursor percentage into milliseconds
        // of the current effect's source duration and stores the result in durationState. With no
        // effect the duration is 0. For example, 25% of 8000 ms computes 2000 before G_2.N0 is
        // applied.
        onTrimmerCursorChangeListener?.let {
            val position = (playerPosition / contentAreaWidth) * 100
            val viewModel = (it as EffectEditorCallback).dialog.viewModel
            val effect: EditorMusicEffect? = viewModel.currentEffect.value
            val durationMs = effect?.sourceDurationMs ?: 0L
            viewModel.durationState.setValue(G_2.N0(position * durationMs / 100))
        }
    }

    /**
     * Sets the width of the player's cursor.
     *
     * @param widthRes resource id of the width value.
     */
    fun setPlayerPointerWidth(widthRes: Int) {
        // Only the paint is updated and no invalidate is requested, so the new width appears on
        // the next redraw. setPlayerPointerColor behaves the same way.
        playerPointerWidth = context.resources.getDimensionPixelSize(widthRes).toFloat()
        strokePaint.strokeWidth = playerPointerWidth
    }

    /**
     * Sets the color of the player's cursor.
     *
     * @param colorRes resource id of the color value.
     */
    fun setPlayerPointerColor(colorRes: Int) {
        playerPointerColor = ContextCompat.getColor(context, colorRes)
        strokePaint.color = playerPointerColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Half a pointer width is reserved inside the padding on each side. For example, a 700 px
        // width with 20 px padding on each side and a 30 px half-width gives content from 50 to
        // 650, 600 px wide.
        contentAreaStart = paddingStart + pointerHalfWidth
        contentAreaEnd = w - (paddingEnd + pointerHalfWidth)
        areaTop = paddingTop.toFloat()
        areaBottom = h - paddingBottom.toFloat()
        contentAreaWidth = contentAreaEnd - contentAreaStart

        leftPointerRect.set(-pointerHalfWidth, 0f, 0f, h.toFloat())
        rightPointerRect.set(0f, 0f, pointerHalfWidth, h.toFloat())

        RectF(
            -pointerHalfWidth / 2, 0f,
            pointerHalfWidth / 2, h.toFloat()
        )

        // Every size change discards earlier trims: the selection becomes the full width, minRange
        // becomes 0 and the cursor returns to the start.
        trimStart = 0F
        trimEnd = contentAreaWidth
        minRange = 0F
        maxRange = contentAreaWidth
        playerPosition = 0F
        playerPositionOffset = contentAreaStart
        playerPositionMax = contentAreaWidth
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Every mode first seeks the player to the cursor position. The pointer modes then
            // report the final range with true and fire their release callback, and cursor mode
            // ends the seek begun on ACTION_DOWN.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (mode) {
                    1 -> {
                        seekToPlayerPosition()
                        notifyTrimChanged(true)
                        onTrimmerChangeListener?.onLeftPointerReleased()
                    }
                    2 -> {
                        seekToPlayerPosition()
                        notifyTrimChanged(true)
                        onTrimmerChangeListener?.onRightPointerReleased()
                    }
                    3 -> {
                        seekToPlayerPosition()
                        onTrimmerCursorChangeListener?.let {
                            val viewModel = (it as EffectEditorCallback).dialog.viewModel
                            (viewModel.editMusicPlayer as MusicEffectEditor).onSeekFinished()
                        }
                    }
                }
                mode = 0
                invalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                // This keeps parent views from intercepting the rest of the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The left pointer is tested first, so it wins where the two hit areas meet. With
                // contentAreaStart 50, trimStart 100 and half-width 30, x values from 120 to 150
                // pick it. Other touches, and any touch while the pointers are hidden, pick the
                // cursor, which moves only on the first ACTION_MOVE.
                if (mode == 0) {
                    mode = when {
                        trimPointersVisible && event.x >= (contentAreaStart + trimStart) + leftPointerRect.left &&
                                event.x <= (contentAreaStart + trimStart) + leftPointerRect.right -> 1

                        trimPointersVisible && event.x >= (contentAreaStart + trimEnd) + rightPointerRect.left
                                && event.x <= (contentAreaStart + trimEnd) + rightPointerRect.right -> 2
                        else -> 3 // Else, handle pressing slider's body as player cursor movement
                    }
                    // Notify listeners about the pressed element
                    when (mode) {
                        1 -> {
                            onTrimmerChangeListener?.onLeftPointerPressed()
                        }
                        2 -> {
                            onTrimmerChangeListener?.onRightPointerPressed()
                        }
                        3 -> {
                            onTrimmerCursorChangeListener?.let {
                                val viewModel = (it as EffectEditorCallback).dialog.viewModel
                                (viewModel.editMusicPlayer as MusicEffectEditor).onSeekStarted()
                            }
                        }
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    1 -> {
                        // The clamps apply in order: not below 0, not farther than maxRange from
                        // trimEnd, then not closer than minRange. With trimEnd 400 and minRange
                        // 60, a drag to 370 ends at 340. A cursor that the pointer passes is
                        // pushed along with it.
                        trimStart += event.x - touchX
                        trimStart = if (trimStart < 0) {
                            0F
                        } else if (trimStart < trimEnd - maxRange) {
                            trimEnd - maxRange
                        } else if (trimStart > trimEnd - minRange) {
                            trimEnd - minRange
                        } else trimStart
                        if (trimStart >= playerPosition) playerPosition = trimStart
                        notifyTrimChanged(true)
                    }
                    2 -> {
                        // trimEnd is kept at least minRange and at most maxRange after trimStart,
                        // then capped at contentAreaWidth. With trimStart 100 and minRange 60, a
                        // drag to 130 gives 160, and the cursor is pulled back if the pointer
                        // passes it.
                        trimEnd += event.x - touchX
                        trimEnd = if (trimEnd < trimStart + minRange) {
                            trimStart + minRange
                        } else if (trimEnd > trimStart + maxRange) {
                            trimStart + maxRange
                        } else if (trimEnd > contentAreaWidth) {
                            contentAreaWidth
                        } else trimEnd
                        if (trimEnd <= playerPosition) playerPosition = trimEnd
                        notifyTrimChanged(true)
                    }
                    3 -> {
                        // The cursor follows the finger x converted to content coordinates and is
                        // kept between the two trims.
                        playerPosition = (event.x - playerPositionOffset)
                        playerPosition = min(max(playerPosition, trimStart), trimEnd)
                    }
                }
                invalidate()
            }
        }

        // This is stored after handling the event, so the next ACTION_MOVE measures its delta from
        // this event.
        touchX = event.x

        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true
    }

    /**
     * The cursor percentage goes through G_2.M0 and is then scaled by the editor's
     * sourceDurationMs divided by 100, so 25% of 8000 ms seeks to 2000. Nothing happens without a
     * cursor listener or while the player is null.
     */
    private fun seekToPlayerPosition() {
        onTrimmerCursorChangeListener?.let {
            val position = (playerPosition / contentAreaWidth) * 100
            val viewModel = (it as EffectEditorCallback).dialog.viewModel
            val positionPercent = G_2.M0(position)
            val editor = viewModel.editMusicPlayer as MusicEffectEditor
            editor.player?.seekTo(positionPercent * editor.sourceDurationMs / 100)
        }
    }
}
