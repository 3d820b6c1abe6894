/*
 * Draws a recording timeline as a horizontal strip of RecordingSegmentView entries separated by
 * placeholders, clipped to a rounded rectangle. Colors and sizes come from the shapeAttrs
 * styleable. setTimeLineMode has to take effect before createEntry or anything reading msPerPixel,
 * because timeLineMode is lateinit. A caller creates and adds entries, feeds progress to the last
 * one and calls addPlaceholder between segments. A mode change rescales existing entries through
 * animators that seekLastEntry can move forward. The companion gives static callers access to the
 * private state.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import app.messaging.RecordingSegmentView
import app.messaging.TimeLineMode
import com.fenriro.sdk.cameraui.R
import app.ui3.layoutInflater

internal class TimeLineRecorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val maxEntryWidth: Int
    private val clipRadius: Int
    private val entryCornerRadius: Int
    private val placeholderColor: Int
    private val entryColor: Int
    private val highlightColor: Int

    private lateinit var timeLineMode: TimeLineMode
    private var entryWidth: Int = 0

    /**
     * Carried across mode changes: each animateEntries call divides by its previous value.
     */
    private var widthScale: Double = 1.0

    private val clipPath = Path()

    /**
     * Width divided by the mode's maximum duration: 1000 px over 60000 ms gives about 0.0167. A
     * zero maximum duration yields an infinite or NaN value.
     */
    private val msPerPixel: Double
        get() = measuredWidth / timeLineMode.maxDurationMs.toDouble()

    private val totalDurationMs: Long
        get() = children
            .filterIsInstance<RecordingSegmentView>()
            .sumOf {
                it.durationMs
            }

    init {
        orientation = HORIZONTAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.shapeAttrs)
        // Colors default to 0 (transparent), except the placeholder color, which defaults to
        // black.
        val backgroundColor = typedArray.getColor(R.styleable.shapeAttrs_android_background, 0)
        placeholderColor = typedArray.getColor(R.styleable.shapeAttrs_placeholderColor, Color.BLACK)
        entryColor = typedArray.getColor(R.styleable.shapeAttrs_android_color, 0)
        highlightColor = typedArray.getColor(R.styleable.shapeAttrs_highlightColor, 0)
        maxEntryWidth = typedArray.getDimensionPixelSize(R.styleable.shapeAttrs_android_width, 0)
        entryCornerRadius =
            typedArray.getDimensionPixelSize(R.styleable.shapeAttrs_android_cornerRadius, 0)
        clipRadius = typedArray.getDimensionPixelSize(R.styleable.shapeAttrs_clipRadius, 0)
        setBackgroundColor(backgroundColor)
        clipToOutline = true
        typedArray.recycle()
    }

    fun addPlaceholder() {
        val placeholderView: View =
            context.layoutInflater.inflate(R.layout.bnb_time_line_placeholder_view, this, false)
        val placeholderParams = LayoutParams(entryWidth, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        placeholderView.layoutParams = placeholderParams

        // Applies to the last segment, not to the placeholder: its weight drops to 0 and it
        // overlaps the view before it by entryCornerRadius pixels. Nothing changes when there is
        // no segment yet.
        updateLastEntryParams {
            weight = 0F
            marginStart = -entryCornerRadius
        }

        placeholderView.setBackgroundColor(placeholderColor)
        addView(placeholderView)
    }

    private fun animateEntries() {
        // Sums the segments' measured widths in pixels.
        var curDuration = children.filterIsInstance<RecordingSegmentView>()
            .fold(0) { sumWidth, child ->
                sumWidth + child.measuredWidth
            }
        // With widthScale 1.0, a width of 1000 and segments summing to 300, the new scale is 300 /
        // (500 * 1.0) = 0.6.
        widthScale = curDuration / (measuredWidth / 2 * widthScale)

        children.filterIsInstance<RecordingSegmentView>()
            .forEach { entryView ->
                ValueAnimator.ofInt(0, (entryView.measuredWidth * widthScale).toInt()).apply {
                    duration = 200
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        entryView.updateLayoutParams<LayoutParams> {
                            width = animation.animatedValue as Int
                        }
                    }
                    entryView.animator = this
                    start()
                }
            }
    }

    fun hasEntries(): Boolean {
        return children.any {
            it is RecordingSegmentView
        }
    }

    private fun getLastEntry(): RecordingSegmentView? {
        // Placeholders after the last segment are skipped.
        return children
            .filter { it is RecordingSegmentView }
            .lastOrNull() as? RecordingSegmentView
    }

    fun highlightLastEntry() {
        getLastEntry()?.setColor(highlightColor)
    }

    /** The camera screen's handlers' names: h highlights, i unhighlights the last entry. */
    fun h() = highlightLastEntry()

    fun i() = unhighlightLastEntry()

    /** The handlers' name (CameraStateObserver kind 11): a finished recording's length shown on the last entry. */
    fun e(durationMs: Long) = setRecordingProgress(durationMs)

    fun unhighlightLastEntry() {
        getLastEntry()?.setColor(entryColor)
    }

    fun setRecordingProgress(progressMs: Long) {
        getLastEntry()?.setRecordingProgress(progressMs)
    }

    fun seekLastEntry(progress: Long) {
        val animator: ValueAnimator? = getLastEntry()?.animator
        // Only moves forward: a requested play time at or before the current one is ignored.
        if (animator != null && animator.currentPlayTime < progress) {
            animator.currentPlayTime = progress
        }
    }

    fun setTimeLineMode(newMode: TimeLineMode) {
        // doOnLayout runs the block at once if the view is laid out and no layout is pending,
        // otherwise after the next layout. Existing entries are rescaled only when an earlier mode
        // was set.
        doOnLayout {
            if (this::timeLineMode.isInitialized && childCount > 0) {
                animateEntries()
            }

            timeLineMode = newMode

            // With about 0.0167 this is about 16.7. If maxEntryWidth is 24, the entry width
            // becomes 16 / 2 = 8; otherwise the entry width is maxEntryWidth.
            val wishedEntryWidth = msPerPixel * 1000
            entryWidth = if (maxEntryWidth > wishedEntryWidth) {
                wishedEntryWidth.toInt() / 2
            } else {
                maxEntryWidth
            }
        }
    }

    /**
     * Returns the entry without adding it to this view. It takes the msPerPixel value current at
     * creation, and the getter throws if no mode has been set yet.
     */
    fun createEntry() = RecordingSegmentView(context).apply {
        layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        msPerPixel = this@TimeLineRecorderView.msPerPixel
        setColor(entryColor)
        cornerRadius = entryCornerRadius
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on every size change, so the clip always matches the current bounds.
        clipPath.apply {
            reset()
            val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            addRoundRect(rectF, clipRadius.toFloat(), clipRadius.toFloat(), Path.Direction.CW)
        }
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw cuts the background as well as the children to the rounded
        // shape.
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }

    fun updateLastEntryParams(block: LayoutParams.() -> Unit) {
        getLastEntry()?.updateLayoutParams<LayoutParams> { block() }
    }

    /** The layout step's reads and writes under the first commit's short names (timeline2.LayoutUpdateListener mode 1). */
    companion object {
        /**
         * Returns null before the first mode is set instead of throwing.
         */
        @JvmStatic fun x(view: TimeLineRecorderView): TimeLineMode? = if (view::timeLineMode.isInitialized) view.timeLineMode else null

        @JvmStatic fun x(view: TimeLineRecorderView, mode: TimeLineMode) {
            view.timeLineMode = mode
        }

        @JvmStatic fun U(view: TimeLineRecorderView): Int = view.maxEntryWidth

        /**
         * Sets entryWidth directly, bypassing the calculation in setTimeLineMode.
         */
        @JvmStatic fun V(view: TimeLineRecorderView, width: Int) {
            view.entryWidth = width
        }

        @JvmStatic fun b(view: TimeLineRecorderView): Double = view.msPerPixel

        /**
         * Also updates widthScale as a side effect of animateEntries.
         */
        @JvmStatic fun c(view: TimeLineRecorderView) = view.animateEntries()
    }
}
