/*
 * Draws a horizontal video trim strip and turns touch drags into a selected time range and a play
 * position. Call setParams after layout: onSizeChanged fixes the thumbnail width and image area in
 * pixels, and setParams maps microseconds onto them to get the handle, player and scroll
 * positions. ACTION_DOWN picks a mode, and each later move shifts the chosen handle, the player
 * line or the scroll offset by the pixel delta since the previous event. Every change runs
 * notifyRangeChanged, which maps pixels back to milliseconds for the fragment's view model, while
 * dispatchDraw paints from the same shared pixel state.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Range
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginStart
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.thumbs.ThumbsConfig
import com.fenriro.sdk.veui.R
import app.editor2.PreviewCallback
import app.editor2.TimelineFlingListener
import extensions.formatTime
import extensions.setColor
import app.editor4.TrimmerParams
import trimmer.VideoTrimmerCallback
import coroutines.MathUtils
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Extends FrameLayout so an added thumbnail animation view is drawn as a child by
 * super.dispatchDraw, under the strip.
 */
class TrimmerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    // 0 - idle, 1 - left pointer, 2 - right pointer, 3 - player line, 4 - timeline scroll
    var mode: Int = 0
        private set
    /**
     * Thumbnail size before rotation, thumbWidth by trackHeight, with the two sides swapped for
     * quarter-turn rotations; drawThumbs derives its scale from it.
     */
    private val thumbRectF: RectF = RectF()
    /**
     * X of the previous touch event, stored after every event, so each move applies only the delta
     * since the last one.
     */
    private var lastTouchX: Float = 0.0f

    private val bitmapPaint: Paint = Paint(2)
    private val selectionPaint: Paint = Paint().apply { color = Color.WHITE }
    private val borderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.trimmer_player_line_width)
        strokeCap = Paint.Cap.ROUND
    }
    private val dimPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.argb(180, 0, 0, 0)
    }
    private val linePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = resources.getDimension(R.dimen.trimmer_pointer_line_width)
        color = Color.argb(255, 0, 0, 0)
    }

    /**
     * Last fallback for a null thumbnail entry when the list's last entry is null too.
     */
    private val placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    /**
     * Source rect inside the bitmap, reset for each thumbnail rather than created per draw.
     */
    private val thumbClipRect: Rect = Rect()
    /**
     * Target rect on screen for the current thumbnail slot, reused the same way.
     */
    private val thumbDrawRect: Rect = Rect()
    /**
     * Fling state; while computeScrollOffset reports motion, dispatchDraw copies its current X
     * into scrollOffset.
     */
    @JvmField val scroller = Scroller(context)

    @ColorInt
    private val defaultColor: Int
    @ColorInt
    private val activeColor: Int
    @ColorInt
    private val lineColor: Int
    private val pointerPadding: Int
    private val pointerWidth: Int

    private val verticalPadding: Float
    private val trackHeight: Int
    private val lineHeight: Int
    private val pointerHeight: Int

    private val rightPointerDrawable: Drawable
    private val leftPointerDrawable: Drawable
    private val borderDrawable: Drawable
    private val cornerRadius: Float
    /**
     * Pixels that the dim overlays reach under each handle: added to the left overlay's right edge
     * and taken from the right overlay's left edge.
     */
    private val overlapOffset: Int
    private val gestureDetector: GestureDetector

    /**
     * Rounded rect over the image area, rebuilt in onSizeChanged; thumbnails and dim overlays are
     * clipped to it.
     */
    private val clipPath = Path()

    /**
     * Last params passed to setParams; its videoSourceUri detects a new source, and
     * setPlayerPosition does nothing while it is null.
     */
    private var params: TrimmerParams? = null

    var actionCallback: PreviewCallback? = null

    //Video
    private var durationUs: Long = 0 // common duration
    /**
     * Microseconds that timelineWidth pixels stand for; handles and the player line are converted
     * through it, while scroll pixels are converted through durationUs.
     */
    private var totalDuration: Long = 0
    private var ratio: Double = 0.0 // last / items duration

    private var viewHeight = 0
    private var viewWidth = 0

    private var visibleThumbCount = 0
    private var thumbWidth = 0
    /**
     * Pixels the thumbnail strip is shifted left; touch scrolling clamps it to 0..maxScroll.
     */
    @JvmField var scrollOffset = 0
    /**
     * totalWidth minus imageAreaWidth, set in setParams.
     */
    @JvmField var maxScroll = 0

    /**
     * Pixel limits on the gap between the handles: onSizeChanged sets a quarter and all of the
     * timeline, and setParams replaces both from durations.
     */
    private var minSelectionWidth = 0
    private var maxSelectionWidth = 0
    /**
     * Always equal to imageAreaStart; turns handle positions, which are 0 at the image area's left
     * edge, into view X.
     */
    private var leftOffset = 0
    private var timelineWidth = 0

    var imageAreaStart = 0
        private set
    var imageAreaWidth = 0
        private set
    private var imageAreaEnd = 0
    /**
     * Width of the whole thumbnail strip in pixels, the shorter last thumbnail included; scroll
     * pixels become microseconds by durationUs / totalWidth.
     */
    private var totalWidth = 0

    //Pixel coordinates. Absolute in screen, when include imageAreaStart
    private var leftHandlePos = 0
    private var rightHandlePos = 0
    private var playerPos = 0
    /**
     * Same role as leftOffset, for the player line.
     */
    private var playerOffset = 0
    /**
     * Set to timelineWidth in onSizeChanged; setPlayerPosition scales by it.
     */
    private var innerWidth = 0

    //Pointers
    private lateinit var lineRect: Rect
    /**
     * Assigned in onSizeChanged and read by drawing and by touch hit tests, so both need a
     * finished layout, or the lateinit access throws.
     */
    private lateinit var leftPointerRect: Rect
    private lateinit var rightPointerRect: Rect

    /**
     * One entry per thumbnail slot; a null entry is drawn with a fallback bitmap.
     */
    private var thumbs: List<Bitmap?> = emptyList()
    private var thumbAnimationView: View? = null

    /**
     * Every attribute falls back to a resource value; recycle must follow the last read from the
     * array.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TrimmerView)
        defaultColor = array.getColor(5, ContextCompat.getColor(context, R.color.trimmer_default_color))
        activeColor = array.getColor(15, ContextCompat.getColor(context, R.color.trimmer_active_color))
        lineColor = array.getColor(9, ContextCompat.getColor(context, R.color.trimmer_pointer_line_color))
        pointerPadding = array.getDimensionPixelSize(
            3,
            context.resources.getDimensionPixelSize(R.dimen.trimmer_pointer_padding)
        )
        pointerWidth = array.getDimensionPixelSize(
            12,
            context.resources.getDimensionPixelSize(R.dimen.trimmer_pointer_width)
        )
        verticalPadding = array.getDimension(
            0,
            context.resources.getDimension(R.dimen.trimmer_vertical_padding)
        )
        trackHeight = array.getDimensionPixelSize(
            13,
            context.resources.getDimensionPixelSize(R.dimen.trimmer_track_height)
        )
        lineHeight = array.getDimensionPixelSize(
            8,
            context.resources.getDimensionPixelSize(R.dimen.trimmer_player_line_height)
        )
        pointerHeight = array.getDimensionPixelSize(
            1,
            context.resources.getDimensionPixelSize(R.dimen.trimmer_pointer_height)
        )
        rightPointerDrawable = array.getDrawable(10)
            ?: array.resources.getDrawable(R.drawable.ic_trimmer_right_pointer, null)
        leftPointerDrawable = array.getDrawable(6)
            ?: array.resources.getDrawable(R.drawable.ic_trimmer_left_pointer, null)
        borderPaint.color = array.getColor(16, ContextCompat.getColor(context, R.color.trimmer_player_line_color))
        borderDrawable = array.getDrawable(2)
            ?: array.resources.getDrawable(R.drawable.bg_trimmer_border_line, null)
        cornerRadius = array.getDimension(4, 0f)
        overlapOffset = array.getDimensionPixelSize(11, 0)
        array.recycle()
        // Gets every touch event before the mode handling in onTouchEvent.
        gestureDetector = GestureDetector(context, TimelineFlingListener(this, 0))
    }

    /**
     * onSizeChanged sizes the view to the image area; setThumbs hides it and setParams shows it
     * again for a new source.
     */
    fun setThumbAnimationView(animationView: View) {
        thumbAnimationView = animationView
        addView(animationView)
    }

    /**
     * A new rotation resizes the base thumbnail rect and redraws.
     */
    var thumbsRotation = Rotation.ROTATION_0
        set(value) {
            field = value
            updateThumbRect(value)
            invalidate()
        }

    /**
     * Only the first entry is checked: a non-null first thumbnail hides the animation view.
     */
    fun setThumbs(thumbs: List<Bitmap>) {
        if (thumbs.firstOrNull() != null) {
            thumbAnimationView?.visibility = View.GONE
        }
        this.thumbs = thumbs
        invalidate()
    }

    /**
     * The default state uses defaultColor and an empty drawable state; otherwise activeColor and
     * the activated state, so a state-list border drawable can change its look.
     */
    fun setTrimmerState(isDefaultState: Boolean) {
        @ColorInt val color = if (isDefaultState) {
            defaultColor
        } else {
            activeColor
        }
        selectionPaint.color = color

        val borderDrawableStates = if (isDefaultState) {
            intArrayOf()
        } else {
            intArrayOf(android.R.attr.state_activated)
        }
        borderDrawable.state = borderDrawableStates

        linePaint.color = lineColor

        leftPointerDrawable.setColor(color)
        rightPointerDrawable.setColor(color)

        invalidate()
    }

    /**
     * Children draw first, so the strip and handles paint over the animation view.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Nothing is drawn until setParams has given a non-zero duration.
        if (durationUs == 0L) return

        // While a fling runs, each frame moves the strip and reports the new range as a seek.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.currX
            notifyRangeChanged(true)
        }
        // This translation is never restored, so every later coordinate, handles and player line
        // included, counts from the top padding.
        canvas.translate(0f, paddingTop.toFloat())
        canvas.withSave {
            // Thumbnails and both dim overlays are clipped to the rounded image area.
            clipPath(this@TrimmerView.clipPath)
            //Background area (full image with phantom)
            drawThumbs(this)
            // Dims from the visible start of the image area up to the left handle plus
            // overlapOffset, marking what is trimmed off the start.
            val l = max(imageAreaStart - scrollOffset, 0).toFloat()
            val r = (leftHandlePos + imageAreaStart).toFloat() + overlapOffset
            val t = verticalPadding
            val b = t + trackHeight + 1
            drawRect(l, t, r, b, dimPaint)
            //Background area (out of visible amount of images)
            drawInactiveOverlay(this)
        }

        //Left handle
        canvas.save()
        // The handle is drawn in a frame whose origin is its X; leftPointerRect spans
        // -pointerWidth..0, so the pointer sits outside the selection and its line at its centre.
        canvas.translate((leftHandlePos + leftOffset).toFloat(), verticalPadding)
        // Bounds are stretched by half the line stroke at top and bottom.
        leftPointerDrawable.setBounds(
            /* left = */ leftPointerRect.left,
            /* top = */ leftPointerRect.top - (linePaint.strokeWidth / 2).toInt(),
            /* right = */ leftPointerRect.right,
            /* bottom = */ leftPointerRect.bottom + (linePaint.strokeWidth / 2).toInt(),
        )
        leftPointerDrawable.draw(canvas)
        // verticalPadding is subtracted because the canvas is already moved down by it, which
        // keeps the line centred on viewHeight / 2.
        canvas.drawLine(
            /* startX = */ (-pointerWidth).toFloat() / 2,
            /* startY = */ (viewHeight / 2) - (pointerHeight / 2) - verticalPadding,
            /* stopX = */ (-pointerWidth).toFloat() / 2,
            /* stopY = */ (viewHeight / 2) + (pointerHeight / 2) - verticalPadding,
            /* paint = */ linePaint,
        )
        canvas.restore()

        //Right handle
        canvas.save()
        // rightPointerRect spans 0..pointerWidth, so the right pointer also sits outside the
        // selection.
        canvas.translate((rightHandlePos + leftOffset).toFloat(), verticalPadding)
        rightPointerDrawable.setBounds(
            /* left = */ rightPointerRect.left,
            /* top = */ rightPointerRect.top - (linePaint.strokeWidth / 2).toInt(),
            /* right = */ rightPointerRect.right,
            /* bottom = */ rightPointerRect.bottom + (linePaint.strokeWidth / 2).toInt(),
        )
        rightPointerDrawable.draw(canvas)
        canvas.drawLine(
            /* startX = */ pointerWidth.toFloat() / 2,
            /* startY = */ (viewHeight / 2) - (pointerHeight / 2) - verticalPadding,
            /* stopX = */ pointerWidth.toFloat() / 2,
            /* stopY = */ (viewHeight / 2) + (pointerHeight / 2) - verticalPadding,
            /* paint = */ linePaint,
        )
        canvas.restore()

        val top = verticalPadding - (linePaint.strokeWidth / 2)
        val bottom = ceil(top + trackHeight).toInt()
        // The border spans exactly the selection between the two handles.
        borderDrawable.setBounds(
            /* left = */ leftOffset + leftHandlePos,
            /* top = */ top.roundToInt(),
            /* right = */ leftOffset + rightHandlePos,
            /* bottom = */ bottom,
        )
        borderDrawable.draw(canvas)
        // Centres a lineHeight-tall player line on the track; e.g. trackHeight 100 and lineHeight
        // 120 put its top 10 px above verticalPadding.
        val lineTop = verticalPadding - (((lineHeight - trackHeight) / 2))
        // Drawn last, so the player line is on top of the border and handles.
        canvas.drawLine(
            /* startX = */ (playerOffset + playerPos).toFloat(),
            /* startY = */ lineTop,
            /* stopX = */ (playerOffset + playerPos).toFloat(),
            /* stopY = */ lineTop + lineHeight,
            /* paint = */ borderPaint,
        )
    }

    //Background area (out of visible amount of images)
    private fun drawInactiveOverlay(canvas: Canvas) {
        // Right edge of the last thumbnail slot, relative to imageAreaStart, after scrolling; e.g.
        // 20 slots of 80 px scrolled by 260 give 1340.
        val thumbsEnd = -scrollOffset + (thumbs.size * thumbWidth)
        // The overlay runs to the later of that edge and the image area end, but no further than
        // the view width; the clip path then trims it.
        val startX = min(
            maxOf(thumbsEnd + imageAreaStart, imageAreaStart + imageAreaWidth),
            viewWidth
        ).toFloat()

        // Starts at the right handle less overlapOffset, marking what is trimmed off the end.
        val left = (rightHandlePos + leftOffset).toFloat() - overlapOffset
        canvas.drawRect(
            left,
            verticalPadding,
            startX,
            verticalPadding + trackHeight + 1,
            dimPaint
        )
    }

    /**
     * Places each thumbnail in a slot shifted by scrollOffset, then rotates and scales it about
     * the slot centre and draws a cropped part of the bitmap into it.
     */
    private fun drawThumbs(canvas: Canvas) {
        thumbs.forEachIndexed { index, _ ->
            val l = -scrollOffset + imageAreaStart + (index * thumbWidth)
            // Slots are thumbWidth apart; the last one is ratio * thumbWidth wide, e.g. 40 px for
            // ratio 0.5 and width 80.
            val r = if (index == thumbs.lastIndex) {
                //last item may have a different width
                l + (ratio * thumbWidth).roundToInt()
            } else {
                l + thumbWidth
            }
            // Slots wholly outside the view are skipped.
            if (r > 0 && l < viewWidth) {
                val t = verticalPadding.roundToInt()
                val b = t + trackHeight

                thumbDrawRect.set(l, t, r, b)
                canvas.withSave {
                    // A null entry is drawn with the list's last bitmap, or the 1x1 placeholder if
                    // that is null too.
                    val bitmap = thumbs[index] ?: thumbs.lastOrNull() ?: placeholderBitmap
                    val dx = (thumbDrawRect.centerX()).toFloat()
                    val dy = (thumbDrawRect.centerY()).toFloat()
                    clipRect(thumbDrawRect)
                    // Rotation and scale are about the slot centre, so the slot itself stays in
                    // place.
                    rotate(
                        thumbsRotation.angle.toFloat(), dx, dy
                    )
                    // The scale factors come from thumbRectF, whose sides updateThumbRect swaps
                    // for quarter turns.
                    val scaleX = thumbRectF.width() / thumbDrawRect.width()
                    val scaleY = thumbDrawRect.height() / thumbRectF.height()
                    scale(scaleX, scaleY, dx, dy)

                    // w0 and h0 scale one bitmap side to match the draw rect's aspect ratio, for
                    // use in the two crop margins below.
                    val w0: Double = bitmap.height.toDouble() * thumbDrawRect.width() / bitmap.width
                    val h0 = bitmap.width.toDouble() * thumbDrawRect.height() / bitmap.height

                    // Half the excess, in bitmap pixels, of the draw rect's height over w0, passed
                    // through MathUtils.floorValue; it is removed from the top and bottom of the
                    // source.
                    val clipY = MathUtils.floorValue(
                        (w0 - thumbDrawRect.height()) / w0 * bitmap.height / 2
                    )

                    // The same margin along X, from h0 and the draw rect width; it is removed from
                    // the left and right of the source.
                    val clipX = MathUtils.floorValue(
                        (h0 - thumbDrawRect.width()) / h0 * bitmap.width / 2
                    )
                    thumbClipRect.set(clipX.toInt(), clipY.toInt(), (bitmap.width - clipX).toInt(), (bitmap.height - clipY).toInt())

                    drawBitmap(bitmap, thumbClipRect, thumbDrawRect, bitmapPaint)
                }
            }
        }
    }

    /**
     * Angles whose remainder by 180 is zero keep width by height; any other angle swaps the two.
     */
    private fun updateThumbRect(rotation: Rotation) {
        val actualRotation = rotation.angle % 180
        if (actualRotation == 0) {
            thumbRectF.set(0f, 0f, thumbWidth.toFloat(), trackHeight.toFloat())
        } else {
            thumbRectF.set(0f, 0f, trackHeight.toFloat(), thumbWidth.toFloat())
        }
    }

    /**
     * Height is at least trackHeight; width is the spec size whatever the spec mode.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val measuredHeight = if (MeasureSpec.getSize(heightSpec) < trackHeight) {
            trackHeight
        } else {
            MeasureSpec.getSize(heightSpec)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), measuredHeight)
    }

    /**
     * Lays out the image area and resets the selection to all of it; e.g. w 1080, trackHeight 100,
     * pointerPadding 16, pointerWidth 24 give 80 px thumbnails, 12 visible, area 60..1020.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w

        // Thumbnails are 80% of the track height wide.
        thumbWidth = (trackHeight.toFloat() * 0.8f).roundToInt()
        updateThumbRect(thumbsRotation)

        // Room for a padded pointer on each side is reserved before whole thumbnails are counted,
        // so the area is a whole number of thumbnails.
        visibleThumbCount = (w - ((pointerPadding + pointerWidth) * 2)) / thumbWidth
        imageAreaWidth = visibleThumbCount * thumbWidth
        // The area is centred; any leftover pixels split between both sides.
        imageAreaStart = (w - imageAreaWidth) / 2
        imageAreaEnd = imageAreaStart + imageAreaWidth

        // The pointer's height is capped at the track height and centred on the track.
        val drawableHeight = minOf(rightPointerDrawable.intrinsicHeight, trackHeight)
        val viewTop = (trackHeight - drawableHeight) / 2
        val viewBottom = viewTop + drawableHeight

        leftPointerRect = Rect(-pointerWidth, viewTop, 0, viewBottom)
        rightPointerRect = Rect(0, viewTop, pointerWidth, viewBottom)

        // Hit area for the player line, one pointer width wide and centred on it.
        lineRect = Rect(-pointerWidth / 2, 0, pointerWidth / 2, trackHeight)

        leftOffset = imageAreaStart

        //Timeline items, absolute values
        timelineWidth = imageAreaEnd - imageAreaStart
        // Before setParams, both handles sit at the area's ends, and the selection can shrink to a
        // quarter of it.
        maxSelectionWidth = timelineWidth
        leftHandlePos = 0
        rightHandlePos = timelineWidth
        playerPos = 0
        playerOffset = imageAreaStart
        innerWidth = timelineWidth
        minSelectionWidth = timelineWidth / 4

        // actionCallback must be a VideoTrimmerCallback here or the cast throws; the view model
        // gets the new thumbnail size and count.
        val callback = actionCallback
        if (callback != null) {
            val viewModel = (callback as VideoTrimmerCallback).fragment.viewModel
            viewModel.thumbsConfig = ThumbsConfig(
                thumbWidth,
                trackHeight,
                visibleThumbCount.toDouble(),
                viewModel.selectedVideo?.durationMs ?: 0L,
                true
            )
            // Thumbnails are only loaded when the view model reports it is ready.
            if (viewModel.isReady()) {
                viewModel.loadThumbs()
            }
        }

        // The animation view covers exactly the image area, one track tall.
        thumbAnimationView?.let { v ->
            val lp = v.layoutParams as LayoutParams
            lp.width = imageAreaWidth
            lp.height = trackHeight
            v.layoutParams = lp
        }

        // Rebuilt on every size change, since the image area bounds move with the width.
        clipPath.reset()
        clipPath.addRoundRect(
            imageAreaStart.toFloat(),
            verticalPadding,
            imageAreaEnd.toFloat(),
            verticalPadding + trackHeight,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    /**
     * Always consumes the event once a duration is set.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false before setParams lets touches pass through to views beneath.
        if (durationUs == 0L) {
            return false
        }
        if (event == null) {
            return true
        }

        // Fling detection sees every event, ACTION_DOWN included, before the modes below.
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            // Hit tests run in order player line, left pointer, right pointer, so on overlap the
            // player line wins; a miss starts a timeline scroll. Only the idle mode reacts.
            MotionEvent.ACTION_DOWN -> if (mode == 0) {
                val x = event.getX(0).roundToInt()
                if (isInRange(lineRect, x, playerOffset + playerPos)) {
                    mode = 3
                    notifyRangeChanged(true)
                    invalidate()
                } else if (isInRange(leftPointerRect, x, leftOffset + leftHandlePos)) {
                    mode = 1
                    // Grabbing a handle jumps the player line to it, so the preview shows that
                    // frame.
                    playerPos = leftHandlePos
                    notifyRangeChanged(true)
                    invalidate()
                } else if (isInRange(rightPointerRect, x, leftOffset + rightHandlePos)) {
                    mode = 2
                    playerPos = rightHandlePos
                    notifyRangeChanged(true)
                    invalidate()
                } else {
                    mode = 4
                    notifyRangeChanged(true)
                    invalidate()
                }
            }

            // Only the release, or a cancel, reports isSeek = false.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Returning to idle lets the next ACTION_DOWN pick a new mode.
                mode = 0
                notifyRangeChanged(false)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    //Left selector
                    1 -> {
                        // Clamped to 0 and to a gap between the limits; e.g. right 960, max 480,
                        // min 96: a target of 400 becomes 480 and 900 becomes 864.
                        var targetPosition = leftHandlePos + (event.x - lastTouchX).roundToInt()
                        targetPosition = if (targetPosition < 0) {
                            0
                        } else if (targetPosition < rightHandlePos - maxSelectionWidth) {
                            rightHandlePos - maxSelectionWidth
                        } else if (targetPosition > rightHandlePos - minSelectionWidth) {
                            rightHandlePos - minSelectionWidth
                        } else {
                            targetPosition
                        }
                        leftHandlePos = targetPosition
                        playerPos = leftHandlePos
                        notifyRangeChanged(true)
                        invalidate()
                    }

                    //Right selector
                    2 -> {
                        // Kept min to max from the left handle and never past timelineWidth; e.g.
                        // left 0, min 96: a target of 50 becomes 96.
                        var targetPosition = rightHandlePos + (event.x - lastTouchX).roundToInt()
                        targetPosition = if (targetPosition < leftHandlePos + minSelectionWidth) {
                            leftHandlePos + minSelectionWidth
                        } else if (targetPosition > leftHandlePos + maxSelectionWidth) {
                            min(leftHandlePos + maxSelectionWidth, timelineWidth)
                        } else if (targetPosition > timelineWidth) {
                            timelineWidth
                        } else targetPosition
                        rightHandlePos = targetPosition
                        playerPos = rightHandlePos
                        notifyRangeChanged(true)
                        invalidate()
                    }

                    //Player
                    3 -> {
                        // The player line stays between the two handles.
                        var targetPosition = (event.x - lastTouchX).roundToInt() + playerPos
                        targetPosition = if (targetPosition < leftHandlePos) {
                            leftHandlePos
                        } else targetPosition.coerceAtMost(rightHandlePos)
                        playerPos = targetPosition
                        notifyRangeChanged(true)
                        invalidate()
                    }

                    //Timeline scroll
                    4 -> {

                        // Dragging right (positive delta) lowers the offset and shows earlier
                        // thumbnails.
                        var o = (scrollOffset - (event.x - lastTouchX).roundToInt())
                        if (o < 0) o = 0
                        if (o > maxScroll) o = maxScroll
                        scrollOffset = o
                        notifyRangeChanged(true)
                        invalidate()
                    }
                }
            }
        }
        // Stored after every event, ACTION_DOWN included, so the first move has a delta.
        lastTouchX = event.x
        return true
    }

    /**
     * Maps a time range onto pixels; needs onSizeChanged to have run, since timelineWidth and
     * thumbWidth are 0 before that.
     */
    fun setParams(newParams: TrimmerParams) {
        durationUs = newParams.totalVideoDurationMicroSec
        totalDuration = newParams.durationScreenScaleMicroSec
        ratio = newParams.lastImageReminderPart

        // A new source clears the old thumbnails and shows the animation view until new ones
        // arrive.
        if (newParams.videoSourceUri != this.params?.videoSourceUri) {
            thumbAnimationView?.visibility = VISIBLE
            thumbs = emptyList()
            invalidate()
        }

        this.params = newParams
        // Durations become pixel gaps; e.g. timelineWidth 960, totalDuration 30 s, min item 3 s,
        // available 15 s give min 96 and max 480.
        minSelectionWidth =
            ceil(timelineWidth.toDouble() * newParams.minItemDurationMicroSec / totalDuration).toInt()
        maxSelectionWidth =
            floor(timelineWidth.toDouble() * (newParams.availableDurationMs * 1000L) / totalDuration).toInt()

        // Full slots minus the missing part of the last one; e.g. 20 slots of 80 px with ratio 0.5
        // give 1600 - 40 = 1560.
        totalWidth = newParams.totalThumbsCount * thumbWidth - (1.0 - ratio).let {
            (it * thumbWidth).roundToInt()
        }

        maxScroll = totalWidth - imageAreaWidth
        // Microseconds the strip must scroll for the range end to fit in the window; e.g. upper 40
        // s and a 30 s window give 10 s.
        val startOffset = max((newParams.videoPositionRangeMs.upper * 1000L - totalDuration), 0L)
        // e.g. 10 s of a 60 s video over 1560 px gives 260, capped at maxScroll.
        scrollOffset =
            ((startOffset / durationUs.toDouble()) * totalWidth.toDouble()).roundToInt()
                .coerceAtMost(maxScroll)

        // Range start inside the window as pixels; e.g. lower 35 s minus the 10 s offset, over 30
        // s, times 960 gives 800.
        leftHandlePos = (
                ((max((newParams.videoPositionRangeMs.lower * 1000L - startOffset), 0L)) /
                        totalDuration.toDouble()) * timelineWidth).roundToInt()

        // Same for the range end, capped at timelineWidth; the example gives 960.
        rightHandlePos = ((max(newParams.videoPositionRangeMs.upper * 1000L - startOffset, 0L) /
                totalDuration.toDouble()) * timelineWidth).roundToInt().coerceAtMost(
            timelineWidth
        )
        // The player line starts at the left handle.
        playerPos = leftHandlePos
        invalidate()
    }

    /**
     * Converts a playback time to a pixel relative to the scrolled window; the value is not
     * clamped to the handles.
     */
    fun setPlayerPosition(positionMs: Long) {
        params?.let {
            val startItemOffset =
                ((scrollOffset.toDouble() / totalWidth.toDouble()) * durationUs).roundToLong()
            playerPos =
                ((((positionMs * 1000L - startItemOffset) / totalDuration.toDouble()) * innerWidth)).roundToInt()
            invalidate()
        }
    }

    /**
     * Inverse of setParams: turns scroll, handle and player pixels into times and passes them to
     * the view model.
     */
    private fun notifyRangeChanged(isSeek: Boolean) {
        // e.g. scrollOffset 260 of totalWidth 1560 for a 60 s video gives 10 s.
        val startItemOffset =
            ((scrollOffset.toDouble() / totalWidth.toDouble()) * durationUs).roundToLong()
        // e.g. left 800 of 960 with a 30 s window gives 25 s, so the lower bound is 35 000 ms.
        val start = (((leftHandlePos.toDouble() / timelineWidth) * totalDuration).roundToLong())
        val end = (((rightHandlePos.toDouble() / timelineWidth) * totalDuration).roundToLong())

        val rawPlayerPos =
            (((playerPos.toDouble() / timelineWidth) * totalDuration).roundToLong())

        // The reported position stays within the selected range.
        val finalPlayerPos = min(max(rawPlayerPos, start), end)
        val lowerMs = TimeUnit.MICROSECONDS.toMillis(start + startItemOffset)
        val upperMs = TimeUnit.MICROSECONDS.toMillis(end + startItemOffset)

        // Times are computed, but without a callback nothing is reported.
        val callback = actionCallback ?: return
        val range = Range(
            /* lower = */ lowerMs,
            /* upper = */ upperMs
        )
        val selectedPositionMs = TimeUnit.MICROSECONDS.toMillis(finalPlayerPos + startItemOffset)
        // The callback must be a VideoTrimmerCallback, or the cast throws.
        val fragment = (callback as VideoTrimmerCallback).fragment

        // The current time label follows the dragged pointer
        val position: Long? = when (fragment.binding.singleTrimmerView.mode) {
            // The label shows the range start while the left handle is dragged and the range end
            // while the right one is.
            1 -> range.lower
            2 -> range.upper
            else -> null
        }
        // In any other mode the label is hidden.
        if (position != null) {
            val video = fragment.viewModel.selectedVideo
            if (video != null) {
                // The label's X is the time's fraction of the whole video across the image area,
                // moved into the parent's coordinates.
                val pointerX = position.toFloat() / video.durationMs *
                    fragment.binding.singleTrimmerView.imageAreaWidth
                val labelX = pointerX + fragment.binding.singleTrimmerView.marginStart +
                    fragment.binding.singleTrimmerView.imageAreaStart
                val timeView = fragment.binding.singleTrimmerCurrentTimeView
                timeView.x = labelX - timeView.width / 2
                // The label sits above the trimmer by its own bottom margin.
                timeView.y = fragment.binding.singleTrimmerView.y - timeView.marginBottom
                timeView.text = formatTime(fragment.viewModel.timeFormat, position)
                fragment.binding.singleTrimmerCurrentTimeView.isVisible = true
            }
        } else {
            fragment.binding.singleTrimmerCurrentTimeView.isVisible = false
        }
        // isSeek is true for every drag and fling step and false only on release or cancel.
        fragment.viewModel.onTrimRangeChanged(range, selectedPositionMs, true, isSeek)
    }

    companion object {
        /**
         * Both ends inclusive; e.g. leftPointerRect -24..0 with offset 860 accepts x from 836 to
         * 860.
         */
        fun isInRange(rect: Rect, value: Int, offset: Int): Boolean {
            return value >= rect.left + offset && value <= rect.right + offset
        }
    }
}
