/*
 * Hosts the timeline: a video range track, either a multi-lane effects area or a single-lane view,
 * a volume badge and time labels, all inflated from one layout and looked up through a per-id
 * cache. The playhead is held as scrollPosition in pixels, clamped to 0..maxPosition, and it is
 * written by drags in onTouchEvent, by Scroller runs advanced in dispatchDraw and by player
 * updates through setPlayerPosition. updatePosition turns it back into milliseconds with
 * timeMsPerPixel and asks actionCallback to seek, while setPlayerPosition converts the other way
 * and is ignored while the user is scrolling. Touches go to the effects and video tracks first,
 * and only what they leave scrolls the timeline.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.ParcelUuid
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.R
import com.google.android.material.textview.MaterialTextView
import app.playback2.ViewModelPropertyObserver
import app.dialog.AnimationDuration
import app.editor2.TimelineFlingListener
import app.editor2.TransitionIconView
import app.effects5.TimelineEffect
import app.editor4.TimelineViewProvider
import gesture.DragGesture
import app.timeline2.LayoutUpdateListener
import app.effects.frame.VideoRecordRange
import app.ui3.resolveThemeResourceId
import app.timeline.IncrementIndicatorController
import app.timeline.SelectionMode
import app.timeline.ThumbnailStripView
import app.timeline.TimeLabelLayout
import app.timeline.TimelineActionCallback
import app.timeline.TimelineClickAction
import app.timeline.TimelinePointersView
import app.timeline.TimelineScaleGesture
import app.timeline.TimelineZoomController
import app.effects.transition.TransitionData
import views.setIntervalClickListener
import views.setOnClick
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class TimelineContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Maps view ids to children found by findCachedViewById, so repeated lookups in the draw and
     * touch paths skip findViewById.
     */
    @Suppress("SpellCheckingInspection")
    private val viewCache = LinkedHashMap<Int, View>()

    var actionCallback: TimelineActionCallback? = null

    /**
     * Switching mode shows exactly one of the single-lane view and the effects container, and
     * dispatchDraw likewise invalidates only the one that matches the mode.
     */
    var mode = SelectionMode.MULTI
        set(value) {
            field = value

            val isSingleMode = value == SelectionMode.SINGLE
            findCachedViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).apply {
                visibility = if (isSingleMode) View.VISIBLE else View.GONE
            }

            findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).apply {
                visibility = if (isSingleMode) View.GONE else View.VISIBLE
            }

            requestLayout()
        }

    private var zooming = false
    @JvmField var scrollPosition = 0
    /**
     * Upper bound for scrollPosition in pixels. It is read from the video container's
     * imageAreaRange on every access rather than stored.
     */
    private val maxPosition: Int
        get() = findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).imageAreaRange

    /**
     * Time shown in the current-time label. updatePosition only rewrites it when the new position
     * differs from it by more than 100 ms.
     */
    private var playerPositionMs = 0L
    /**
     * Half the view width, set in onSizeChanged. dispatchDraw uses it to place the volume badge
     * relative to the playhead.
     */
    @JvmField var halfWidth = 0
    /** Where the lanes start: the strip begins half a width in (read as startOffset by the effects lane). */
    val startOffset: Int get() = halfWidth
    private var lastTouchX = 0f
    private var downTouchX = 0f
    private var dragging = false
    private var touchEnabled = true
    @JvmField val scroller = Scroller(context, DecelerateInterpolator())
    /**
     * While this is false a Scroller run counts as pending. dispatchDraw sets it back to true and
     * sends one last non-smooth seek when the Scroller stops, and setPlayerPosition ignores player
     * updates until then.
     */
    @JvmField var scrollFinished = true
    private val scaleDetector = DragGesture(TimelineScaleGesture(this@TimelineContainerView))
    var timeMsPerPixel by ViewModelPropertyObserver(0.0, 2, this)
    private lateinit var detector: GestureDetector
    private val indicatorOffset: Int
    @JvmField val initialZoom: Float
    private val supportsGallery: Boolean

    init {
        // Added to the volume badge's x position in dispatchDraw.
        indicatorOffset = context.resources.getDimensionPixelSize(R.dimen.ve_image_strip_height)
        // Forced to left-to-right, so child views that inherit their direction take the LTR branch
        // when mapping positions.
        layoutDirection = LAYOUT_DIRECTION_LTR
        // Inflation must come before any findCachedViewById call, since every child used below
        // comes from this layout.
        View.inflate(context, R.layout.ve_layout_timeline_container, this)
        // Reads the zoom factor (default 1.3) and gallery support (default false) from XML, and
        // the TypedArray is recycled right after.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimelineContainerView)
        initialZoom = a.getFloat(R.styleable.TimelineContainerView_ve_def_timeline_zoomFactor, 1.3f)
        supportsGallery = a.getBoolean(R.styleable.TimelineContainerView_ve_def_timeline_supportsGallery, false)
        a.recycle()

        findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).actionCallback = TimelineZoomController(this)
        findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).actionCallback = IncrementIndicatorController(this)
        findCachedViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).actionCallback = IncrementIndicatorController(this)

        // The add-video button only shows when XML enabled gallery support. setSupportsGallery can
        // hide it later but never show it beyond that.
        findCachedViewById<AppCompatImageView>(R.id.timelineAddVideo).apply {
            visibility = if (supportsGallery) View.VISIBLE else View.GONE
        }
        findCachedViewById<AppCompatImageView>(R.id.timelineAddVideo).setOnClick(
            TimelineClickAction(this, 0)
        )

        findCachedViewById<View>(R.id.timelineContainerBottomTouchLine).setOnClick(
            TimelineClickAction(
                this, 1
            )
        )

        // Each event that reaches onTouchEvent past the touch and pinch checks goes to this
        // detector first, so fling gestures are seen alongside the manual drag handling.
        detector = GestureDetector(context, TimelineFlingListener(this, 1))
    }

    fun setThumbs(data: Map<ParcelUuid, List<Bitmap?>>) {
        findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).setThumbs(data)
    }

    fun setThumbsMeta(meta: ResultVideoThumbsMeta) {
        findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).setThumbsMeta(meta)

        findCachedViewById<MaterialTextView>(R.id.veTimelineCurrentTime).apply {
            text = actionCallback?.formatTime(playerPositionMs).orEmpty()

            // Make a View to measure itself
            measure(0, 0)

            // Then request for a more wider than measured size
            val marginOffset = (this.measuredWidth * 1.5f).roundToInt()

            // A label measured at 80 px is given 120 px.
            val layoutParams = this.layoutParams.apply {
                width = marginOffset
            }
            this.layoutParams = layoutParams
        }
    }

    fun setSupportsGallery(supportsGallery: Boolean) {
        // Visible only when both the XML attribute and the argument are true.
        findCachedViewById<AppCompatImageView>(R.id.timelineAddVideo).isVisible = this.supportsGallery && supportsGallery
    }

    fun setShouldSetThumbsParamsDirectly(shouldSet: Boolean) {
        findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).shouldSetThumbsParamsDirectly = shouldSet
    }

    fun getShouldSetThumbsParamsDirectly(): Boolean {
        return findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).shouldSetThumbsParamsDirectly
    }

    fun setTimelineViewProvider(provider: TimelineViewProvider) {
        findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setTimelineViewProvider(provider)
    }

    fun setTimelineCount(count: Int) {
        findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setTimelineCount(count)
    }

    fun setMaxVisibleTimelineCount(count: Int) {
        findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setMaxVisibleTimelineCount(count)
    }

    fun setSelectedRange(range: VideoRecordRange?) {
        findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).selectedRange = range
    }

    fun setSelectedEffect(effect: TimelineEffect?) {
        findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setSelectedEffect(effect)
    }

    fun setEnabledTouch(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setPlayerPosition(positionMs: Long) {
        // Player updates are dropped while the user drags, while a Scroller run is still pending,
        // and while a range view in the video track is being dragged, so playback cannot pull the
        // timeline away from the finger.
        if (!dragging && scrollFinished &&
            findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).gestureHandler.draggedView == null
        ) {
            // Converts milliseconds to pixels by multiplying by timeMsPerPixel, the inverse of the
            // division in updatePosition. With 0.5, 2000 ms gives 1000 px, which updatePosition
            // maps back to 2000 ms, and the result is capped at maxPosition.
            scrollPosition = min(pixelsToMs(positionMs.toInt()), maxPosition)
            playerPositionMs = positionMs
            invalidate()
        }
    }

    fun setVideoVolumeString(volumeString: String) {
        findCachedViewById<VideoVolumeView>(R.id.videoVolumeView).setVolumeText(volumeString)
    }

    fun hideVideoVolume() {
        findCachedViewById<VideoVolumeView>(R.id.videoVolumeView).visibility = View.GONE
    }

    fun setTimeLabel(positionMs: Long) {
        findCachedViewById<MaterialTextView>(R.id.veTimelineTimeLabel).text = actionCallback?.formatTime(positionMs).orEmpty()
    }

    fun setRangesAndTransitions(ranges: List<VideoRecordRange>, transitions: List<TransitionData>) {
        val view = findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer)

        // Drop views of ranges that are gone
        val rangeIds = ranges.map { it.mediaId }
        // Views whose mediaId is missing from the new ranges are removed first, while videoViews
        // still holds the old list.
        view.videoViews
            .filter { !rangeIds.contains(it.first.mediaId) }
            .forEach { view.removeView(it.second) }

        // Reuse the view of a known range, build a new one otherwise
        view.videoViews = ranges.map { range ->
            val existing = view.videoViews.firstOrNull { it.first.mediaId == range.mediaId }
            // The whole map runs before videoViews is reassigned, so this lookup sees the old
            // pairs. A kept view is reused as it is and only paired with the new range object.
            if (existing != null) {
                Pair(range, existing.second)
            } else {
                val strip = ThumbnailStripView(view.context)
                strip.id = View.generateViewId()
                // Width is duration times scale, so 3000 ms at scale 0.1 gives a 300 px strip.
                // Height is the container's minHeight.
                val stripWidth = (view.scale * range.durationMs).roundToInt()
                val imageHeight = view.minHeight
                strip.layoutParams = ViewGroup.LayoutParams(stripWidth, imageHeight)
                strip.setBgColor(view.tintColor)
                strip.setCornerRadius(view.cornerRadius)
                strip.setActionCallback(view.containerHolder)

                val labelLayout = TimeLabelLayout(view.context, null, 0)
                labelLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight)
                labelLayout.addView(strip)
                if (labelLayout.timeLabelText == null) {
                    val themedContext = ContextThemeWrapper(
                        labelLayout.context,
                        resolveThemeResourceId(labelLayout.context, R.attr.veTimelineRangeLabelTheme)
                    )
                    val label = TextView(themedContext)
                    label.gravity = Gravity.BOTTOM
                    // The label text shrinks in 1 px steps down to 1 px and never grows past the
                    // text size given by the themed context.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        label,
                        1,
                        label.textSize.toInt(),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    labelLayout.timeLabelText = label
                    labelLayout.addView(
                        label,
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    )
                }
                labelLayout.foreground = ContextCompat.getDrawable(labelLayout.context, R.drawable.ve_bg_timeline_range_foreground)

                val frame = TimelinePointersView(
                    view.leftHandleRes,
                    view.rightHandleRes,
                    labelLayout,
                    view.context
                )
                frame.id = View.generateViewId()
                frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                frame.setIntervalClickListener(AnimationDuration.SHORT, view.layoutListener)
                frame.setOnTouchListener(view.gestureHandler)
                frame.setOnLongClickListener(view.longClickListener)
                // Center vertically once the frame has been laid out
                if (frame.isLaidOut && !frame.isLayoutRequested) {
                    // With a container height of 200 and an image height of 120, the frame sits at
                    // y = 40. If layout is still pending, the listener applies the position later.
                    frame.y = (view.height.toFloat() - imageHeight) / 2
                } else {
                    frame.addOnLayoutChangeListener(LayoutUpdateListener(6, frame, view))
                }
                view.bindThumb(frame, range)
                view.addView(frame)
                Pair(range, frame)
            }
        }

        // Transition icons are rebuilt from scratch only when labels are shown. Otherwise the
        // previous overlay views stay as they are.
        if (view.showLabels) {
            view.overlayViews.forEach { view.removeView(it.second) }
            view.overlayViews = transitions.map { transition ->
                val iconView = TransitionIconView(view.context)
                iconView.id = View.generateViewId()
                iconView.tag = transition
                // Icons are square and as wide as a handle, and the icon inside is sized by the
                // handle height.
                val size = view.handleWidth
                iconView.layoutParams = FrameLayout.LayoutParams(size, size)
                iconView.background = ContextCompat.getDrawable(iconView.context, view.frameRes)
                iconView.setIconSize(view.handleHeight)
                iconView.setIcon(transition.effectProvider.iconRes)
                iconView.setIntervalClickListener(AnimationDuration.SHORT, view.actionHandler)
                view.positionOverlay(iconView, transition, false)
                view.addView(iconView)
                Pair(transition, iconView)
            }
        }

        val update = view.updateRunnable
        // Removing before posting leaves at most one pending update, however many times this is
        // called within one frame.
        view.removeCallbacks(update)
        view.post(update)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // While the Scroller runs, each frame copies its x into scrollPosition, clamped to
        // 0..maxPosition, and seeks smoothly. The invalidate in updatePosition schedules the next
        // frame, so the run keeps going until the Scroller stops.
        if (scroller.computeScrollOffset()) {
            scrollPosition = min(scroller.currX.coerceAtLeast(0), maxPosition)
            updatePosition(true)
        } else if (!scrollFinished) {
            scrollFinished = true
            updatePosition(false)
        }
        findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).invalidate()
        findCachedViewById<MaterialTextView>(R.id.veTimelineCurrentTime).text =
            actionCallback?.formatTime(playerPositionMs).orEmpty()
        when (mode) {
            SelectionMode.SINGLE -> findCachedViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).invalidate()
            SelectionMode.MULTI -> findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).invalidate()
            else -> Unit
        }
        // The volume badge moves left as the timeline scrolls: halfWidth 540, scrollPosition 200
        // and an offset of 48 place it at x = 388.
        findCachedViewById<VideoVolumeView>(R.id.videoVolumeView).x =
            (halfWidth - scrollPosition + indicatorOffset).toFloat()
        super.dispatchDraw(canvas)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // With touch disabled every event is intercepted, so children get nothing and onTouchEvent
        // swallows it.
        if (!touchEnabled) return true

        // Touch input reaches the scale detector only while the callback reports that the player
        // is playing.
        actionCallback?.let { callback ->
            if (callback.isPlaying()) {
                scaleDetector.handleTouch(event)
            }
        }

        if (scaleDetector.inProgress) {
            return true
        }
        // The effects track gets the first chance, then the video track. The video track's
        // intercept result is not used, and only its onTouchEvent result decides. Only when both
        // leave the event does this view consider scrolling.
        if (!findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).onInterceptTouchEvent(event)) {
            if (!findCachedViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).onTouchEvent(event)) {
                findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).onInterceptTouchEvent(event)
                if (!findCachedViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).onTouchEvent(event)) {
                    lastTouchX = event.x
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            scroller.forceFinished(true)
                            dragging = false
                            downTouchX = event.x
                        }
                        // Only a move more than 10 px from the down point starts intercepting, so
                        // taps and small jitters still reach children.
                        MotionEvent.ACTION_MOVE -> if (abs(event.x - downTouchX) > 10) {
                            dragging = true
                            return true
                        }
                        MotionEvent.ACTION_UP -> if (dragging) {
                            dragging = false
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Reporting every event as handled keeps later events of the gesture arriving here, even when
     * neither a child nor onTouchEvent claims ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        // Always report the event as handled
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A view 1080 px wide gives halfWidth 540.
        halfWidth = w / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return true

        actionCallback?.let { callback ->
            if (callback.isPlaying()) {
                scaleDetector.handleTouch(event)
            }
        }

        if (scaleDetector.inProgress) {
            zooming = true
            return true
        }
        // When one of two fingers lifts after a pinch, lastTouchX moves to the finger that stays
        // (index 1 if index 0 lifted, and the other way round). The next move then does not scroll
        // by the gap between the fingers.
        if (zooming && event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.pointerCount == 2) {
            zooming = false
            lastTouchX = event.getX((event.actionIndex + 1) % 2)
            return true
        }

        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> updatePosition(true)
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                // Moving the finger right scrolls back in time: scrollPosition 300, lastTouchX 100
                // and x 140 give 260, which is then clamped to 0..maxPosition.
                scrollPosition = min(
                    (scrollPosition - (event.x - lastTouchX).roundToInt()).coerceAtLeast(0),
                    maxPosition
                )
                updatePosition(true)
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                updatePosition(false)
            }
        }
        lastTouchX = event.x
        // Returns whether a drag is in progress, which is false again after ACTION_UP.
        return dragging
    }

    fun updatePosition(smooth: Boolean) {
        // Zero would make the division below non-finite, which roundToLong rejects, so nothing
        // happens until a scale is set.
        if (timeMsPerPixel == 0.0) {
            return
        }
        val newPositionMs = (scrollPosition / timeMsPerPixel).roundToLong()
        // The label holds its value for small shifts. With 5000 ms shown, a seek to 5060 ms leaves
        // it at 5000, while the seek itself still goes to 5060.
        if (abs(newPositionMs - playerPositionMs) > 100) {
            playerPositionMs = newPositionMs
        }
        invalidate()
        actionCallback?.seekWithSmoothing(newPositionMs, smooth)
    }

    /**
     * @return duration in ms
     */
    fun pixelsToMs(pixels: Int): Int = (pixels * timeMsPerPixel).roundToInt()

    //region View cache
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        // The first non-null lookup for an id is kept for later calls. A missing id is not cached,
        // so it is searched again next time. The cast is unchecked, so the caller's type must
        // match the view in the layout.
        var result = viewCache[id]
        if (result == null) {
            result = findViewById(id)
            if (result != null) {
                viewCache[id] = result
            }
        }
        return result as T
    }

    //endregion
    companion object {
        /**
         * Bounds for zoom factors, from 0.1 to 5.
         */
        @JvmField val zoomRange = 0.1f..5f

        /**
         * Lets helpers outside this class read the private maxPosition.
         */
        @JvmStatic
        fun maxPositionOf(view: TimelineContainerView): Int = view.maxPosition
    }
}
