/*
 * Lays out one thumbnail strip per video range side by side on a horizontally scrolled, zoomable
 * timeline, with transition icons placed where ranges meet. Each width and position is a
 * millisecond value multiplied by scale. setThumbsMeta derives baseScale so that the total
 * duration fills the viewport, and setScale multiplies a zoom factor by it. Both methods then call
 * updateLayout, which rebinds every range through bindThumb. The container follows scrolling by
 * translating itself in dispatchDraw, except while a drag is in progress. During that time
 * resizeThumb changes the dragged strip's width and moves its neighbours.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import app.action.NotifyChangedRunnable
import app.chat.ui.DispatchingTouchListener
import app.collect.EffectBoardAdapterHolder
import app.editor2.TransitionIconView
import app.effects.frame.VideoRecordRange
import app.effects.transition.TransitionData
import app.gallery.GalleryLongClickListener
import gesture.PinchGesture
import app.playback.tasks.DispatchRunnable
import app.timeline.DragTouchHandler
import app.timeline.ElevationUpdater
import app.timeline.PointerKind
import app.timeline.ThumbParams
import app.timeline.ThumbnailStripView
import app.timeline.TimeLabelLayout
import app.timeline.TimeZoomCallback
import app.timeline.TimelineDragHandler2
import app.timeline.TimelinePointersView
import app.timeline.TimelineViewActionHandler
import app.timeline.TimelineZoomController
import app.timeline.VideoContainerHolder
import app.timeline2.LayoutUpdateListener
import app.media2.BaseImageDecoder.getPointerKind
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.R
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt

class TimelineVideoContainerView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    companion object {
        const val DEFAULT_MARGIN = 0

        /**
         * Resizes the thumb dragged by [right] pixels and moves the neighbouring views.
         * Returns the shift that was applied.
         */
        fun resizeThumb(thiz: TimelineVideoContainerView, thumb: View, right: Int): Int {
            // bindThumb is what stores this tag, so it must have run on the thumb first.
            val range = getRangeTag(thumb) ?: throw IllegalStateException("Video range is null!")
            val timelineView = findVideoTimelineView(thumb)
            val width = timelineView.layoutParams.width

            // The playhead time in pixels becomes the minimum width, e.g. 2000 ms at scale 0.1
            // gives 200 px.
            val currentTime = (thiz.actionCallback as TimelineZoomController?)
                ?.container?.actionCallback?.getCurrentTime() ?: 0L
            val centerPositionInt = (currentTime * thiz.scale).toInt()

            // The left handle shrinks the strip by the drag, and the right handle grows it. Both
            // are clamped between the playhead and the range's scaled limit. For example, a width
            // of 500 with a left drag of 50, playhead 200 and limit 600 gives 450. Any other
            // pointer keeps the current width.
            val test = when (getPointerKind(thumb)) {
                PointerKind.LEFT_POINTER -> {
                    val maxWidth = max((range.endTimeMs * thiz.scale).toInt(), centerPositionInt)
                    (timelineView.layoutParams.width - right).coerceIn(centerPositionInt, maxWidth)
                }

                PointerKind.RIGHT_POINTER -> {
                    val maxWidth = max(
                        ((range.durationMs - range.startTimeMs) * thiz.scale).toInt(),
                        centerPositionInt
                    )
                    (timelineView.layoutParams.width + right).coerceIn(centerPositionInt, maxWidth)
                }

                else -> timelineView.width
            }

            val params = timelineView.layoutParams
            params.width = test
            timelineView.layoutParams = params

            // Converts pixels back to milliseconds for the label, e.g. 450 px / 0.1 = 4500 ms.
            val newOffset = (test / thiz.scale).toLong()
            val timeLabel = findTimeLabel(thumb)
            timeLabel?.text = (thiz.actionCallback as TimelineZoomController?)?.let {
                it.container.actionCallback?.formatTime(newOffset).orEmpty()
            }

            val mediaId = range.mediaId

            when (getPointerKind(thumb)) {
                PointerKind.LEFT_POINTER -> {
                    // The offset accumulates the drag but is clamped to [0, maxOffset], and the
                    // thumb moves only by the clamped change. For example, offset 380, maxOffset
                    // 400 and drag 50 give an offset of 400 and a shift of 20.
                    val maxOffset =
                        max((range.endTimeMs * thiz.scale).toInt(), centerPositionInt) - centerPositionInt
                    val oldOffset = timelineView.offset
                    timelineView.offset += right
                    timelineView.offset = timelineView.offset.coerceIn(0.0, maxOffset.toDouble())
                    val shift = (timelineView.offset - oldOffset).toInt()
                    val shiftX = shift.toFloat()
                    thumb.x = thumb.x + shiftX

                    // videoViews is in timeline order, so this moves only the entries before the
                    // dragged range's first match.
                    thiz.videoViews.takeWhile { it.first.mediaId != mediaId }.forEach {
                        val pointers = it.second as TimelinePointersView
                        pointers.x = pointers.x + shiftX
                    }

                    // If no overlay matches, indexOfFirst is −1 and drop(0) moves every overlay.
                    val overlayIndex = thiz.overlayViews.indexOfFirst { it.first.rightRangeId == mediaId }
                    thiz.overlayViews.drop(overlayIndex + 1).forEach {
                        it.second.x = it.second.x + shiftX
                    }

                    return shift
                }

                PointerKind.RIGHT_POINTER -> {
                    // The width change in pixels, measured against the width read before the new
                    // layoutParams were set.
                    val delta = test - width

                    // Strips before the dragged range move by delta/2, and strips after its last
                    // match move by 3·delta/2.
                    thiz.videoViews.takeWhile { it.first.mediaId != mediaId }.forEach {
                        val pointers = it.second as TimelinePointersView
                        pointers.x = delta / 2f + pointers.x
                    }
                    thiz.videoViews.takeLastWhile { it.first.mediaId != mediaId }.forEach {
                        val pointers = it.second as TimelinePointersView
                        pointers.x = delta * 3f / 2 + pointers.x
                    }

                    val overlayIndex = thiz.overlayViews.indexOfFirst { it.first.rightRangeId == mediaId }
                    thiz.overlayViews.take(overlayIndex + 1).forEach {
                        it.second.x = delta / 2f + it.second.x
                    }
                    // Overlays up to the first match move by delta/2 and the ones after it by
                    // 3·delta/2.
                    thiz.overlayViews.takeLastWhile { it.first.rightRangeId != mediaId }.forEach {
                        it.second.x = delta * 3f / 2 + it.second.x
                    }

                    // Shifts the container itself by delta/4 and the dragged handle by delta/2.
                    // dispatchDraw leaves the container's x alone while a view is being dragged.
                    thiz.x = delta / 4f + thiz.x
                    thumb.x = delta / 2f + thumb.x
                    return delta
                }

                else -> {}
            }
            return 0
        }

        /**
         * Unwraps TimelinePointersView through contentView until it reaches a strip or a
         * TimeLabelLayout. Any other view throws.
         */
        @JvmStatic
        fun findVideoTimelineView(view: View): ThumbnailStripView {
            return when (view) {
                is TimelinePointersView -> findVideoTimelineView(view.contentView)
                is ThumbnailStripView -> view
                is TimeLabelLayout -> view.videoTimelineView
                else -> {
                    throw IllegalArgumentException("Not found")
                }
            }
        }

        /**
         * Unwraps the same way as findVideoTimelineView but returns null instead of throwing.
         */
        private fun findTimeLabel(thumb: View): TextView? {
            return when (thumb) {
                is TimelinePointersView -> findTimeLabel(thumb.contentView)
                is TextView -> thumb
                is TimeLabelLayout -> thumb.timeLabelText
                else -> null
            }
        }

        /**
         * Returns null when the tag is missing or holds some other type.
         */
        @JvmStatic
        fun getRangeTag(thumb: View): VideoRecordRange? {
            return thumb.getTag(R.id.view_tag_range) as? VideoRecordRange
        }
    }

    /**
     * Removing any pending post first means several changes before it runs trigger only one run.
     */
    var selectedRange: VideoRecordRange? = null
        set(value) {
            field = value
            removeCallbacks(updateRunnable)
            post(updateRunnable)
        }
    /**
     * Pixels per millisecond: a strip's width is scale × lengthMs.
     */
    @JvmField var scale: Double = 0.0
    /**
     * Scale at which the whole duration fills viewportWidth. It stays 0 until setThumbsMeta has
     * run on a laid-out view.
     */
    @JvmField var baseScale = 0.0
    @JvmField var imageScaleEnabled: Boolean = false
    /**
     * Scale at the last setThumbsMeta. bindThumb divides by it for imageScaleFactor when
     * imageScaleEnabled is true.
     */
    @JvmField var lastScale: Double = 0.0
    @JvmField var calculatedHeight: Int = 0
    var shouldSetThumbsParamsDirectly: Boolean = false
        set(value) {
            field = value
            removeCallbacks(updateRunnable)
            post(updateRunnable)
        }
    @JvmField var viewportWidth = 0
    @JvmField var scrollOffset: Int = 0
    @JvmField var extraWidth: Int = 0
    var showLabels: Boolean = false
    var actionCallback: TimeZoomCallback? = null
    val containerHolder = VideoContainerHolder(this)

    /**
     * Order matters: bindThumb places each strip after the summed widths of the entries before it.
     */
    var videoViews: List<Pair<VideoRecordRange, View>> = emptyList()
    internal var overlayViews: List<Pair<TransitionData, TransitionIconView>> = emptyList()

    val layoutListener = TimelineViewActionHandler(this, 0)
    val longClickListener = GalleryLongClickListener(this, 2)
    val actionHandler = TimelineViewActionHandler(this, 1)
    val lazyHolder = PinchGesture(EffectBoardAdapterHolder(this, 1))
    @JvmField val scroller = Scroller(context, DecelerateInterpolator())
    @JvmField var canScroll = true
    @JvmField val gestureHandler = DragTouchHandler(TimelineDragHandler2(this))
    @JvmField val updateRunnable = DispatchRunnable(this, 14)
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val drawTask = NotifyChangedRunnable(this, 22)

    @JvmField val thumbWidthRatio: Float
    @JvmField val thumbPadding: Int
    @JvmField val minHeight: Int
    val cornerRadius: Float
    val leftHandleRes: Int
    val rightHandleRes: Int
    val frameRes: Int
    val handleWidth: Int
    val handleHeight: Int
    val tintColor: Int

    init {
        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.TimelineContainerView)

        thumbWidthRatio = attrs.getFloat(24, 0.1f).coerceIn(0.0f, 1.0f)
        thumbPadding = attrs.getDimensionPixelOffset(
            22,
            context.resources.getDimensionPixelSize(2131166272)
        )
        minHeight = attrs.getDimensionPixelSize(
            27,
            context.resources.getDimensionPixelSize(2131166277)
        )
        cornerRadius = attrs.getDimension(26, 0f)
        leftHandleRes = attrs.getResourceId(17, 2131232276)
        rightHandleRes = attrs.getResourceId(18, 2131232280)
        frameRes = attrs.getResourceId(13, 2131231623)
        handleWidth = attrs.getDimensionPixelSize(
            15,
            context.resources.getDimensionPixelSize(2131166276)
        )
        handleHeight = attrs.getDimensionPixelSize(
            14,
            context.resources.getDimensionPixelSize(2131166275)
        )
        tintColor = attrs.getColor(20, -1)
        attrs.recycle()

        setOnTouchListener(DispatchingTouchListener(this, 5))
    }

    /**
     * Never intercepts, so children keep receiving events. super is called only while dragging.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (gestureHandler.isDragging) {
            super.onInterceptTouchEvent(event)
        }
        return false
    }

    /**
     * Reports every event as handled, so later events of the gesture still reach this view when no
     * child takes ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    /**
     * Scrolls by moving the whole view to −scroll instead of scrolling its content.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (gestureHandler.draggedView == null) {
            val scrollPos =
                (actionCallback as TimelineZoomController?)?.container?.scrollPosition ?: 0
            this.x = -scrollPos.toFloat()
            this.scrollOffset = scrollPos
        }
        super.dispatchDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent) = gestureHandler.isDragging

    /**
     * Width is the widest child including margins (or the spec width when there are no children)
     * plus halfWidth, but never less than the screen width. For example, 2400 + 540 = 2940 on a
     * 1080 px screen gives viewportWidth = 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = max(MeasureSpec.getSize(heightMeasureSpec), minHeight)
        val maxScrollPos = context.resources.displayMetrics.widthPixels
        val maxScrollWidth =
            (actionCallback as TimelineZoomController?)?.container?.halfWidth ?: 0
        var minMaxScroll = (findMeasuredSum() ?: MeasureSpec.getSize(widthMeasureSpec)) + maxScrollWidth
        if (minMaxScroll < maxScrollPos) {
            minMaxScroll = maxScrollPos
        }

        setMeasuredDimension(minMaxScroll, height)

        viewportWidth = minOf(minMaxScroll, maxScrollPos)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Runs only once: calculatedHeight stays set after the first size change.
        if (calculatedHeight != 0) return
        val previewFormat = (actionCallback as TimelineZoomController?)
            ?.container?.actionCallback?.getAspectRatio() ?: 1.25f
        val minHeightF = minHeight.toFloat()
        // With the fallback ratio of 1.25 and minHeight 100, calculatedHeight is 125.
        calculatedHeight = (previewFormat * minHeightF).roundToInt()

        // Current zoom relative to the base scale, or 1 before a base exists.
        val dropOffValue = if (baseScale == 0.0) 1.0 else scale / baseScale
        val x = viewportWidth.toDouble() / calculatedHeight

        (actionCallback as TimelineZoomController?)?.let {
            val params = ThumbParams(calculatedHeight, minHeight, x, dropOffValue)
            it.container.actionCallback?.reportTransform(params)
        }

        // Centres each minHeight-tall strip vertically within the container.
        videoViews.forEach {
            (it.second as TimelinePointersView).y = (height - minHeightF) / 2
        }
    }

    /**
     * Returns null when there are no children.
     */
    private fun findMeasuredSum(): Int? {
        return children.map { it.measuredWidth + it.marginStart + it.marginEnd }.maxOrNull()
    }

    fun updateLayout() {
        // Does nothing until a scale exists, because every width would be 0.
        if (scale == 0.0) return
        videoViews.forEach { bindThumb(it.second, it.first) }
        if (showLabels) {
            val elevation = Ref.FloatRef()
            elevation.element = 8f
            val step = 4f / overlayViews.size
            // Holds the previous icon's horizontal span, so each icon is tested for starting
            // inside it.
            var range = 0f..0f
            // Each icon's elevation depends on whether it overlaps the previous icon.
            overlayViews.forEach {
                val (data, icon) = it
                positionOverlay(icon, data, true)
                icon.elevation = ElevationUpdater(elevation, step).invoke(icon.x in range).toFloat()
                range = icon.x..(icon.x + icon.width)
            }
        }
    }

    /**
     * Centres the icon horizontally on the left edge of the range it leads into, and vertically on
     * that strip. Without a matching range, only visibility changes.
     */
    internal fun positionOverlay(overlay: TransitionIconView, data: TransitionData, show: Boolean) {
        val timelinePointersView =
            videoViews.firstOrNull { getRangeTag(it.second)?.mediaId == data.rightRangeId }
                ?.second as TimelinePointersView?
        timelinePointersView?.let {
            overlay.x = it.x - overlay.width / 2
            overlay.y = it.y + (it.height - overlay.height) / 2
            overlay.isActivated = data.isAvailable
        }
        overlay.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun bindThumb(thumb: View, view: VideoRecordRange) {
        thumb.setTag(R.id.view_tag_range, view)
        val offsetStart = (actionCallback as TimelineZoomController?)?.container?.halfWidth ?: 0
        // Sums the rounded widths of the preceding ranges. For example, halfWidth 540 with 3000 ms
        // and 2000 ms ranges at scale 0.1 places this thumb at 540 + 300 + 200 = 1040.
        var offsetEnd = 0
        videoViews.takeWhile { it.first.mediaId != view.mediaId }.forEach {
            offsetEnd += (scale * it.first.lengthMs).roundToInt()
        }
        val parent = findVideoTimelineView(thumb)
        val params = parent.layoutParams
        params.width = (scale * view.lengthMs).roundToInt()
        parent.layoutParams = params

        if (shouldSetThumbsParamsDirectly) {
            parent.thumbsRotation = view.rotation
            // Offset is in pixels: the start time scaled like every other width.
            parent.offset = scale * view.startTimeMs
        }
        parent.imageScaleFactor = if (imageScaleEnabled) scale / lastScale else 1.0
        thumb.x = offsetStart.toFloat() + offsetEnd
        val test = selectedRange?.mediaId
        thumb.isSelected = view.mediaId == test
        findTimeLabel(thumb)?.let {
            it.text = (actionCallback as TimelineZoomController?)?.let { controller ->
                controller.container.actionCallback?.formatTime(view.lengthMs).orEmpty()
            }
            if (showLabels) {
                // With showLabels on, only the selected range shows its label. Otherwise
                // visibility is left as it is.
                it.visibility = if (!thumb.isSelected) View.GONE else View.VISIBLE
            }
        }
        // Draws the selected range above the others.
        thumb.elevation = if (thumb.isSelected) {
            10f
        } else {
            2f
        }
    }

    /**
     * Total strip width in pixels. The dragged strip contributes its live layout width, because
     * resizeThumb changes that width before the range itself changes.
     */
    val imageAreaRange: Int
        get() {
            var width = 0
            videoViews.forEach {
                val draggedView = gestureHandler.draggedView
                width += if (draggedView != null && (it.second as TimelinePointersView).id == draggedView.id) {
                    findVideoTimelineView(it.second).layoutParams.width
                } else {
                    (scale * it.first.lengthMs).roundToInt()
                }
            }
            return width
        }

    /**
     * The argument is a zoom factor relative to baseScale. Before setThumbsMeta, baseScale is 0,
     * so scale becomes 0 and updateLayout returns early.
     */
    fun setScale(scale: Float) {
        this.scale = scale.times(baseScale)
        (actionCallback as TimelineZoomController?)?.applyZoom(this.scale)
        updateLayout()
    }

    fun setThumbs(thumbs: Map<ParcelUuid, List<Bitmap?>>) {
        videoViews.forEach {
            // Ranges without an entry get an empty list, and entries for unknown ids are ignored.
            val currentThumbs = thumbs[it.first.mediaId]
            val currentThumb = findVideoTimelineView(it.second)
            currentThumb.setThumbs(currentThumbs ?: emptyList())
        }
    }

    fun setThumbsMeta(thumbsMeta: ResultVideoThumbsMeta) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Pixels per millisecond that fit the whole duration into the viewport, e.g. 1080 px /
            // 60000 ms = 0.018.
            val scale = viewportWidth.toDouble() / (thumbsMeta.totalDurationMicroSec / 1000L)

            val previousBaseScale = baseScale
            baseScale = scale
            if (previousBaseScale == 0.0) {
                this.scale = scale
            } else {
                // Keeps the zoom factor when the base changes. For example, base 0.018 at scale
                // 0.036 (2×) moving to base 0.027 gives 0.054, still 2×.
                this.scale = scale / previousBaseScale * this.scale
            }
            lastScale = this.scale
            imageScaleEnabled = false
            (actionCallback as TimelineZoomController?)?.applyZoom(this.scale)
            updateLayout()
        } else {
            // Before layout, viewportWidth is not yet known, so the meta is handed to a
            // layout-change listener.
            addOnLayoutChangeListener(LayoutUpdateListener(5, this, thumbsMeta))
        }
    }
}
