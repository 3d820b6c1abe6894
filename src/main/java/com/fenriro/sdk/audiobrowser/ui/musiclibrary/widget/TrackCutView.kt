/*
 * Draws an audio waveform as a horizontally scrollable row of rounded bars over a rounded
 * background panel, with a highlighted overlay showing playback progress. The measured width
 * covers every sample, and onLayout turns the surplus over the visible width into maxScroll, the
 * range the gesture listener keeps scrollX within. Drags scroll the view directly, while flings
 * start the OverScroller. computeScroll steps the scroll while a fling runs and updates
 * playbackOffset when the fling ends. setSoundWave supplies the samples and triggers a new
 * measure, and setPlaybackPosition moves the highlight.
 */
package com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import callbacks.LayoutListener
import callbacks.TimeChangeListener
import com.app.ellatro.R
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class TrackCutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * The scroller drives fling animation only; drags bypass it and call scrollTo directly.
     */
    private val scroller = OverScroller(getContext())

    /** The scroller, the playback offset and the range under the first commit's names (its TrackCutGestureListener). */
    @JvmField val x = scroller
    var h0: Long
        get() = playbackOffset
        set(value) { playbackOffset = value }
    val i0 get() = minPosition
    val j0 get() = maxPosition

    private val edgePadding = resources.getDimension(R.dimen.editor_music_edge_padding)
    /**
     * Padding applies at both ends of the strip, so widths and the progress span add or subtract
     * it twice.
     */
    private val doubleEdgePadding = edgePadding * 2

    private val barCornerRadius = resources.getDimension(R.dimen.editor_music_audiotrack_bar_corner)
    private val progressCornerRadius = resources.getDimension(R.dimen.editor_music_drag_indicator_left_right_corners)

    private val barWidth = resources.getDimension(R.dimen.editor_music_bar_width)
    private val barGap = resources.getDimension(R.dimen.editor_music_bar_gap)
    private val barTop = resources.getDimension(R.dimen.editor_music_audiotrack_bar_top_bottom_inset)
    private val barHeight = resources.getDimension(R.dimen.editor_music_timeline_height)
    private val barMinHeight = resources.getDimension(R.dimen.editor_music_bar_min_height)

    /**
     * The eight values give the x and y radii for all four corners, so every corner gets the same
     * rounding.
     */
    private val barCornerRadii = FloatArray(8) { barCornerRadius }
    private val progressCornerRadii = FloatArray(8) { progressCornerRadius }

    /**
     * These are raw sample levels. onDraw scales them against the largest one, so only their
     * ratios matter.
     */
    private var soundWave: List<Float> = listOf()
    /**
     * This is the fraction of the visible inner width to highlight; 0 highlights nothing.
     */
    private var playbackProgress = 0f
    private var playbackOffset = 0L
    private var minPosition = 0L
    private var maxPosition = 0L
    /** How far the bars reach past the view's width: the scroll range in pixels, set in onLayout. */
    var maxScroll = 0
        private set

    private val waveformPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.editor_color_normal_bar)
        style = Paint.Style.FILL
    }

    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.editor_color_background_edges)
        style = Paint.Style.FILL
    }

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.editor_color_selected_bar)
        style = Paint.Style.FILL
    }

    /**
     * CLEAR erases pixels; here it cuts the highlighted layer back to the progress span.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val gestureDetector: GestureDetector

    init {
        // The detector is kept and fed with this view's touch events.
        gestureDetector = GestureDetector(getContext(), SeekBarOnGestureListener())
    }

    /**
     * Called during drawing. It returns at once when no fling is running; otherwise it moves to
     * the scroller's current x and requests another frame until the fling finishes.
     */
    override fun computeScroll() {
        if (!scroller.computeScrollOffset()) return

        scrollTo(scroller.currX, 0)

        if (scroller.isFinished) {
            // When a fling ends, the final scroll fraction is mapped into the position range. For
            // example, currX 150 out of a maxScroll of 300 gives half of maxPosition minus
            // minPosition.
            val progress = scroller.currX.toFloat() / maxScroll
            playbackOffset = (progress * (maxPosition - minPosition)).toLong()
        }

        postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas ?: return

        val path = Path()
        val top = barTop
        val bottom = barTop + barHeight

        val spaceBetweenSamples = barWidth + barGap
        // Counts how many bar slots fit in the width plus both paddings, rounding up so a partly
        // visible bar is included. For example, width 1000, padding 20 and a slot of 10 give 104.
        val barsOnScreen = ceil((canvas.width + doubleEdgePadding) / spaceBetweenSamples).toInt()
        // This is the first bar whose slot starts at or to the left of the scrolled edge, clamped
        // to 0. With scrollX 500, padding 20 and a slot of 10 it is 48.
        val firstIndex =
            max(((scrollX - edgePadding) / spaceBetweenSamples).toInt(), 0)
        // Drawing stops at the last sample even if more slots would fit.
        val drawSize = min(firstIndex + barsOnScreen, soundWave.size)
        var right: Float
        var left = firstIndex * spaceBetweenSamples + edgePadding
        if (firstIndex > 0) left -= barGap
        right = left + barWidth

        // With no samples, this returns before anything is drawn, leaving the view blank.
        val maxValue = soundWave.maxOrNull() ?: return
        for (i in firstIndex until drawSize) {
            // Each sample is divided by the loudest one. Bar height is barMinHeight plus the
            // scaled part, centred by equal top and bottom offsets. For example, height 40,
            // minimum 4 and a ratio of 0.5 give a part of 18, offsets of 9 and a 22-pixel bar.
            val sample = soundWave[i] / maxValue
            val dashHeight = sample * (barHeight - barMinHeight)
            val offset = (barHeight - barMinHeight - dashHeight) / 2
            path.addRoundRect(left, top + offset, right, bottom - offset, barCornerRadii, Path.Direction.CW)

            left = right + barGap
            right = left + barWidth
        }
        canvas.drawPath(path, waveformPaint)

        val edgePath = Path()
        // The panel spans the visible width, inset by edgePadding on each side. It is placed in
        // scrolled coordinates so it stays fixed on screen.
        edgePath.addRoundRect(
            scrollX + edgePadding,
            0f,
            canvas.width + scrollX - edgePadding,
            canvas.height.toFloat(),
            progressCornerRadii,
            Path.Direction.CW
        )

        canvas.drawPath(edgePath, edgePaint)

        val saveLayerBounds = RectF(
            scrollX.toFloat(),
            0f,
            scrollX.toFloat() + canvas.width,
            canvas.height.toFloat()
        )

        // Drawing into an offscreen layer means the CLEAR rectangles below erase only the
        // highlighted bars, not the waveform and panel beneath them; restore then composites the
        // layer back.
        canvas.saveLayer(saveLayerBounds, selectedPaint)

        canvas.drawPath(path, selectedPaint)
        canvas.drawRect(scrollX.toFloat(), 0f, scrollX + edgePadding, canvas.height.toFloat(), clearPaint)
        // Everything right of the progress point is erased. For example, progress 0.25 on a width
        // of 1000 with padding 20 keeps the highlight from 20 to 260 pixels past scrollX.
        canvas.drawRect(
            scrollX + edgePadding + playbackProgress * (canvas.width - doubleEdgePadding),
            0f,
            scrollX + edgePadding + canvas.width,
            canvas.height.toFloat(),
            clearPaint
        )

        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Asks ancestors not to take over the gesture, so horizontal drags inside a scrolling
        // parent stay here. Every event is consumed.
        parent.requestDisallowInterceptTouchEvent(true)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is every bar and gap, minus the trailing gap, plus both paddings. For example,
        // 100 samples with bar 6, gap 4 and padding 20 give 1036. The height is taken from the
        // spec's size whatever its mode.
        val neededWidth = (soundWave.size * (barWidth + barGap) - barGap + doubleEdgePadding).toInt()
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(neededWidth, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        minPosition = min(0L, 0L)
        maxPosition = max(0L, 0L)
        // This is how far the measured content exceeds the laid-out width, never negative. For
        // example, a measured width of 1036 in a view 400 wide gives 636.
        maxScroll = max(0, measuredWidth - width)
    }

    // The listener is not kept.
    fun setLayoutListener(listener: LayoutListener) {
    }

    // The listener is not kept.
    fun setTimeChangeListener(listener: TimeChangeListener) {
    }

    fun setSoundWave(data: List<Float>) {
        // requestLayout is needed because the measured width depends on the sample count;
        // invalidate alone would redraw at the old width.
        soundWave = data
        invalidate()
        requestLayout()

        val progress = scrollX.toFloat() / maxScroll
        playbackOffset = (progress * (maxPosition - minPosition)).toLong()
    }

    fun setPlaybackPosition(playDurationMs: Long) {
        // Nothing changes unless minPosition is above zero. Otherwise the highlight fraction is
        // the time past playbackOffset divided by minPosition, and postInvalidate allows this to
        // be called from any thread.
        val selectedAudioTrackDurationSec = minPosition.takeIf { it > 0 } ?: return
        playbackProgress = (playDurationMs - playbackOffset).toFloat() / selectedAudioTrackDurationSec
        postInvalidate()
    }


    private inner class SeekBarOnGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent?): Boolean {
            // Touching down stops any running fling, so the finger takes over at the current
            // position.
            scroller.forceFinished(true)
            return true
        }

        /**
         * distanceX is the old x minus the new x since the last event, so adding it to scrollX
         * makes the content follow the finger.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean = when {
            e2 == null -> false
            else -> {
                // The scroll is refused if it would leave the range from 0 to maxScroll.
                if (scrollX + distanceX > maxScroll
                    || scrollX + distanceX < 0f
                ) {
                    false
                } else {
                    // A move that would cross either limit is dropped whole rather than clamped,
                    // so the view can stop a little short of 0 or maxScroll. toInt also drops the
                    // fractional part of each move.
                    scrollTo(scrollX + distanceX.toInt(), 0)
                    true
                }
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // Velocity is negated because a finger moving right should lower scrollX. x is bounded
            // from 0 to maxScroll, y stays at 0, and computeScroll applies the motion frame by
            // frame.
            scroller.fling(
                scrollX,
                0,
                -velocityX.toInt(),
                0,
                0,
                maxScroll,
                0,
                0
            )
            return true
        }
    }

}
