/*
 * Lays out timeline effects as tinted blocks stacked on horizontal tracks, scrolls the tracks
 * vertically, and keeps the blocks in step with the parent container's horizontal scroll. Callers
 * push data through setEffectsInfo, setSelectedEffect and setTimeMsPerPixel; each ends in
 * syncEffectViews, which finds the child view for each effect by the uuid tag that bindEffectView
 * writes. That sync removes stale views, rebinds existing ones and builds new ones through the
 * provider. dispatchDraw moves the whole view by the parent's horizontal scroll and shifts or
 * resizes whichever view dragHelper is dragging by the same change. The touch overrides claim
 * vertical gestures for scrolling and leave them to dragHelper while a block is being dragged.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.children
import app.dialog.AnimationDuration
import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import editor.EffectAnimationListener
import app.effects5.StickerEffect as ImageTimelineEffect
import app.effects5.BlurEffect as LabelTimelineEffect
import app.effects5.TextEffect as TextTimelineEffect
import app.effects5.TimelineEffect
import app.effects5.BaseObjectEffect as VisualTimelineEffect
import effects.hasAlternateTint
import app.gallery.GalleryLongClickListener
import app.editor2.TimelineFlingListener
import music.buildDescriptionText
import app.media2.BaseImageDecoder.getPointerKind as getKind
import app.editor4.TimelineViewProvider
import app.ui3.resolveThemeResourceId as resolveThemeStyle
import app.timeline.DragTouchHandler
import app.timeline.PointerKind
import app.timeline.PreviewImageListener
import app.timeline.TimelineDragHandler
import app.timeline.TimelinePointersView
import app.timeline.ViewEdgeMapper
import app.timeline.ViewPositionFilter
import app.zenteto.EffectViewBinder as EditorTimelineViewProvider
import views.setIntervalClickListener
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A vertical timeline container that lays out timeline effects as draggable, selectable blocks.
 *
 * Blocks are placed based on [TimelineEffect.timelineIndex] and offset by [TimelineContainerView.startOffset].
 * Every touch event dispatched to this view is reported as consumed.
 */
class TimelineEffectsContainerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    // -- Provider configuration --

    private lateinit var timelineViewProvider: TimelineViewProvider

    /** Callback giving access to the parent timeline container. */
    var actionCallback: PreviewImageListener? = null

    // -- Timeline track configuration --

    private var timelineCount = 1
    /**
     * Caps the measured height in onMeasure, so tracks beyond this count are reached by scrolling.
     */
    private var maxVisibleTimelineCount = 5
    /**
     * Maps each track index to its top y; rebuilt in setTimelineCount and read by bindEffectView
     * and findNearestTimelineIndex.
     */
    var timelineYByIndex: Map<Int, Float> = buildTimelineYPositions(timelineCount)

    // -- Effect data --

    /** Effects to render. Set via [setEffectsInfo], updates are batched through [updateRunnable]. */
    private var effectsInfo: List<TimelineEffect> = emptyList()

    /**
     * Only its uuid is used: bindEffectView marks the view whose effect has the same uuid as
     * selected.
     */
    private var selectedEffect: TimelineEffect? = null

    // -- Coordinate conversion and scroll tracking --

    internal var timeMsPerPixel = 0.0
    /**
     * Parent scroll position seen by the previous dispatchDraw; the difference from the current
     * position is what a dragged view is shifted or resized by.
     */
    var lastScrollX = 0

    // -- Touch / scroll state --

    private var isDragging = false       // true while this view claims the vertical scroll gesture
    private var downTouchY: Float = 0f   // Y position captured at ACTION_DOWN for threshold checks
    private var lastTouchY: Float = 0f   // Y position from the previous touch event for delta computation

    // -- Visibility tracking --

    val visibleRect = Rect()

    // -- Child view listeners --

    private val effectAnimationListener = EffectAnimationListener(this)
    private val longClickListener = GalleryLongClickListener(this, 1)
    /**
     * Shared with dispatchDraw, which reads draggedView, and with the touch overrides, which check
     * isDragging.
     */
    @JvmField val dragHelper = DragTouchHandler(TimelineDragHandler(this))

    /** Batched sync runnable -- coalesces rapid [setEffectsInfo] / [setSelectedEffect] calls into one frame. */
    private val updateRunnable: Runnable = Runnable { syncEffectViews() }

    // -- Scroller driving the vertical content scroll --

    @JvmField var scrollSettled = true
    /**
     * Drives fling scrolling: dispatchDraw reads currY each frame, and ACTION_DOWN stops it;
     * scrollSettled turns true again once the scroller stops.
     */
    @JvmField val scroller = Scroller(context, DecelerateInterpolator())

    // -- Visual appearance (XML attributes with fallbacks) --

    val timelineHeight: Int
    val timelineGap: Int
    val fallbackColor: Int
    /** Alpha [0..255] read from the attributes. */
    val mutedAlpha: Int
    /** Alpha [0..255] applied to the background tint of every block. */
    private val effectAlpha: Int
    /** Symmetric padding applied to every block's content view. */
    private val contentPadding: Int

    // -- Drag handle appearance --

    val edgeFraction: Float
    /**
     * Read from the attributes; bindEffectView and the clamp helpers use the parent container's
     * startOffset instead.
     */
    val startOffset: Int
    /** Left pointer drawable of wrapped timeline blocks. */
    private val leftPointerDrawableId: Int
    /** Right pointer drawable of wrapped timeline blocks. */
    private val rightPointerDrawableId: Int

    // -- Gestures --

    private val gestureDetector: GestureDetector
    /**
     * Reads two styleable sets and recycles each once its values are copied; alphas are clamped to
     * 0..255 and edgeFraction to 0..1.
     */
    init {
        val effectsAttrs = context.obtainStyledAttributes(attrs, R.styleable.TimelineEffectsContainerView)
        timelineHeight =
            effectsAttrs.getDimensionPixelSize(3, context.resources.getDimensionPixelSize(2131166270))
        timelineGap =
            effectsAttrs.getDimensionPixelSize(5, context.resources.getDimensionPixelSize(2131166271))
        fallbackColor = effectsAttrs.getColor(2, Color.GRAY)
        // Out-of-range values are clamped rather than rejected, e.g. 300 becomes 255 and -5
        // becomes 0.
        mutedAlpha = effectsAttrs.getInteger(1, 100).coerceIn(0, 255)
        effectAlpha = effectsAttrs.getInteger(0, 200).coerceIn(0, 255)
        contentPadding =
            effectsAttrs.getDimensionPixelSize(4, context.resources.getDimensionPixelSize(2131166273))
        effectsAttrs.recycle()

        val timelineAttrs = context.obtainStyledAttributes(attrs, R.styleable.TimelineContainerView)
        edgeFraction = timelineAttrs.getFloat(24, 0.1f).coerceIn(0f, 1f)
        startOffset = timelineAttrs.getDimensionPixelOffset(22,
            context.resources.getDimensionPixelSize(2131166272))
        leftPointerDrawableId = timelineAttrs.getResourceId(4, 2131232276)
        rightPointerDrawableId = timelineAttrs.getResourceId(5, 2131232280)
        timelineAttrs.recycle()

        // Fling gestures are reported to the listener; onTouchEvent feeds every event it handles
        // to this detector.
        gestureDetector = GestureDetector(getContext(), TimelineFlingListener(this, 2))
    }

    // region Layout

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so the children are measured before their right edges are read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentHeight = calculateContentHeight(timelineCount)
        // Width is the largest value the edge mapper returns across the children, or the spec size
        // when there are no children or none map.
        val desiredWidth = children
            .mapNotNull(ViewEdgeMapper.rightEdge as (View) -> Int?)
            .maxOrNull() ?: View.MeasureSpec.getSize(widthMeasureSpec)
        // Height is the smaller of the full content and maxVisibleTimelineCount tracks, e.g. eight
        // tracks with a cap of five measure as five tracks and the rest scrolls.
        setMeasuredDimension(
            desiredWidth,
            min(contentHeight, calculateContentHeight(maxVisibleTimelineCount))
        )
        // visibleRect holds screen coordinates; its right side is limited to the display width,
        // and isPastTopEdge and isPastBottomEdge compare raw drag positions against its top and
        // bottom.
        getGlobalVisibleRect(visibleRect)
        visibleRect.right = min(desiredWidth, context.resources.displayMetrics.widthPixels)
    }

    // end region

    // region Scrolling

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateShadowVisibility()
    }

    /**
     * Shows the parent's top and bottom shadow views only when there is more content to scroll to
     * in that direction; nothing happens when no container is reachable.
     */
    fun updateShadowVisibility() {
        val hasContentAbove = canScrollVertically(-1)
        val hasContentBelow = canScrollVertically(1)
        actionCallback?.container?.apply {
            // Top and bottom shadow views of the parent container
            findViewById<View>(2131363339).visibility = if (hasContentAbove) View.VISIBLE else View.INVISIBLE
            findViewById<View>(2131363337).visibility = if (hasContentBelow) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * These two overrides let canScrollVertically compare the view height with the full track
     * content height.
     */
    override fun computeVerticalScrollExtent(): Int = height
    override fun computeVerticalScrollRange(): Int = calculateContentHeight(timelineCount)

    /**
     * Sums the margins, paddings and every track with gaps only between tracks, e.g. no margins or
     * padding, height 40 and gap 8 for three tracks gives 120 + 16 = 136; zero tracks gives 0.
     */
    fun calculateContentHeight(count: Int): Int {
        if (count == 0) return 0
        val contentMarginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val contentMarginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        return contentMarginTop +
            (timelineHeight * count) +
            (timelineGap * (count - 1)) +
            contentMarginBottom +
            paddingBottom +
            paddingTop
    }

    // end region

    // region Draw & Layout overrides

    override fun dispatchDraw(canvas: Canvas) {
        // Horizontal position comes from the parent container rather than from this view's own
        // scrollX.
        val currentScroll = actionCallback?.container?.scrollPosition ?: 0
        val draggedView = dragHelper.draggedView
        // The dragged view moves with the scroll, e.g. a scroll from 100 to 130 moves a dragged
        // block 30px right, or grows or shrinks the dragged edge by 30px.
        if (draggedView != null) {
            val scrollLeft = lastScrollX
            when (getKind(draggedView)) {
                PointerKind.EFFECT -> {
                    draggedView.x =
                        clampToTimelineBounds(draggedView.x + currentScroll - scrollLeft)
                }
                PointerKind.RIGHT_POINTER -> {
                    resizeRightEdge(draggedView, currentScroll - scrollLeft)
                }
                PointerKind.LEFT_POINTER -> {
                    resizeLeftEdge(draggedView, currentScroll - scrollLeft)
                }
                // Views whose kind can't be determined are only logged and left where they are.
                null -> Log.w(TAG, "Unhandled state - ${getKind(draggedView)}")
                else -> Unit
            }
        }
        // Moving the whole view left by the scroll amount makes every block follow the parent
        // timeline.
        x = -(currentScroll.toFloat())
        lastScrollX = currentScroll
        // While a fling runs, scrollY follows the scroller, clamped between 0 and the content
        // height minus the visible height.
        if (scroller.computeScrollOffset()) {
            val totalHeight = calculateContentHeight(timelineCount) - height
            scrollY = scroller.currY.coerceIn(0, totalHeight)
        } else if (!scrollSettled) {
            scrollSettled = true
        }
        super.dispatchDraw(canvas)
    }

    /**
     * The result of the normal dispatch is ignored, so every event counts as consumed and later
     * events of the gesture keep arriving here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    // end region

    // region Sync

    fun syncEffectViews() {
        // Only tagged views whose uuid is missing from the new list are removed; untagged children
        // stay.
        val orphanedViews = children
            .filter { view ->
                val info = getEffectInfo(view)
                info != null && !effectsInfo.map { it.uuid }.contains(info.uuid)
            }
            .toMutableList()
        orphanedViews.forEach { removeView(it) }

        effectsInfo.forEach { info ->
            val existingView = children.firstOrNull { getEffectInfo(it)?.uuid == info.uuid }
            // An existing view is rebound with the new effect and the one cached on its tag, then
            // moved and resized for the new data.
            if (existingView != null) {
                getEffectInfo(existingView)?.let { cached ->
                    timelineViewProvider.bindView(unwrapContentView(existingView), info, cached, timeMsPerPixel)
                }
                existingView.bindEffectView(info)
            } else {
                // Provider variant 0 builds music waveform blocks, every other variant builds
                // visual effect blocks.
                val provider = timelineViewProvider as EditorTimelineViewProvider
                // Provider type 0 builds music blocks, any other type builds visual effect blocks
                var newView: View = when (provider.variant) {
                    0 -> {
                        // require throws IllegalArgumentException when a music provider gets a
                        // non-music effect.
                        require(info is EditorMusicEffect)
                        val waveView = SoundWaveView(
                            ContextThemeWrapper(context, resolveThemeStyle(context, 2130969958))
                        )
                        waveView.setDescriptionText(buildDescriptionText(info))
                        // Divides the block width by the same factor that turns durations into
                        // widths, e.g. 50px with a factor of 0.1 gives 500.
                        waveView.setBlockDurationMs(waveView.blockWidth / timeMsPerPixel.toFloat())
                        waveView.renderJob = info.waveData
                        waveView.duration = info.sourceDurationMs
                        waveView.endTime = info.effectDurationMs
                        waveView.startTime = info.startOnSourceMs
                        // Removing a pending redraw before posting leaves at most one queued.
                        waveView.removeCallbacks(waveView.redrawTask)
                        waveView.post(waveView.redrawTask)
                        waveView
                    }
                    else -> {
                        require(info is VisualTimelineEffect)
                        val effectView: View = when (info) {
                            is TextTimelineEffect -> TextView(
                                ContextThemeWrapper(context, resolveThemeStyle(context, 2130970487))
                            ).apply {
                                text = info.appearanceParams.text
                            }
                            is ImageTimelineEffect -> ImageView(context).apply {
                                scaleType = ImageView.ScaleType.FIT_START
                                contentDescription = info.title
                                setImageURI(info.uri)
                            }
                            is LabelTimelineEffect -> TextView(
                                ContextThemeWrapper(context, resolveThemeStyle(context, 2130970487))
                            ).apply {
                                text = info.title
                            }
                            else -> View(context)
                        }
                        // Block width is the effect duration times the factor, e.g. 3000 ms at 0.1
                        // gives 300px.
                        effectView.layoutParams = ViewGroup.LayoutParams(
                            (info.effectDurationMs * timeMsPerPixel).roundToInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        effectView
                    }
                }.apply {
                    // A positive width set above is kept and anything else becomes WRAP_CONTENT;
                    // the height is always the track height.
                    val cachedWidth = layoutParams?.let { lp ->
                        if (lp.width > 0) layoutParams.width else ViewGroup.LayoutParams.WRAP_CONTENT
                    } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = ViewGroup.LayoutParams(cachedWidth, timelineHeight)
                    setBackgroundResource(
                        when (provider.variant) {
                            0 -> 2131231637
                            else -> 2131231604
                        }
                    )

                    // Picks a base colour by effect kind, then replaces its alpha with
                    // effectAlpha, e.g. effectAlpha 200 gives argb(200, r, g, b).
                    val tintColor = when (provider.variant) {
                        0 -> {
                            val color = if (info is EditorMusicEffect) {
                                when (info.type) {
                                    MusicEffectType.VOICE -> ContextCompat.getColor(context, 2131099810)
                                    else -> ContextCompat.getColor(context, 2131099804)
                                }
                            } else {
                                ContextCompat.getColor(context, 2131099809)
                            }
                            Color.argb(effectAlpha, Color.red(color), Color.green(color), Color.blue(color))
                        }
                        else -> {
                            val isText = info is TextTimelineEffect
                            // Text effects that report an alternate tint are checked before plain
                            // text, so they get their own colour.
                            val color = if (isText && hasAlternateTint(info as VisualTimelineEffect)) {
                                ContextCompat.getColor(context, 2131099805)
                            } else if (isText) {
                                ContextCompat.getColor(context, 2131099808)
                            } else if (info is ImageTimelineEffect) {
                                ContextCompat.getColor(context, 2131099807)
                            } else if (info is LabelTimelineEffect) {
                                ContextCompat.getColor(context, 2131099806)
                            } else {
                                ContextCompat.getColor(context, 2131099809)
                            }
                            Color.argb(effectAlpha, Color.red(color), Color.green(color), Color.blue(color))
                        }
                    }
                    // The tint is also stored under a tag so it can be read back from the view
                    // later.
                    applyBackgroundTint(this, tintColor)
                    setTag(2131363274, tintColor)
                    setPadding(contentPadding, contentPadding, contentPadding, contentPadding)
                }

                // While the parent reports a selection, the block is wrapped in a pointer view
                // with resize handles, so code that needs the sized block goes through
                // unwrapContentView.
                if (actionCallback?.container?.actionCallback?.hasSelection() == true) {
                    newView = TimelinePointersView(
                        leftPointerDrawableId, rightPointerDrawableId, newView, context
                    ).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }

                // Listeners go on the outer view, wrapper or not; bindEffectView runs before
                // addView so the block is positioned and tagged when it is added.
                newView.setIntervalClickListener(AnimationDuration.SHORT, effectAnimationListener)
                newView.setOnTouchListener(dragHelper)
                newView.setOnLongClickListener(longClickListener)
                newView.bindEffectView(info)
                addView(newView)
            }
        }
    }

    // end region

    // region Timeline model

    fun buildTimelineYPositions(count: Int): Map<Int, Float> {
        // Track i starts at paddingTop + i * (height + gap), e.g. padding 0, height 40 and gap 8
        // put track 2 at 96.
        return (0 until count).map { i ->
            i to (paddingTop + (i * timelineHeight) + (i * timelineGap)).toFloat()
        }.toMap()
    }

    // end region

    // region Helpers

    fun canPlaceEffectView(view: View, dy: Float): Boolean {
        // Placement is allowed when dragging is enabled and the drag has passed a top or bottom
        // edge that can't be scrolled further, or when no filtered child overlaps the view.
        val isDragFree = actionCallback?.container?.actionCallback?.isDragEnabled() == true &&
            (isPastTopEdge(dy) || isPastBottomEdge(dy))
        val hasOverlap = children
            .filter(ViewPositionFilter(view, 0) as (View) -> Boolean)
            .filter(ViewPositionFilter(view, 1) as (View) -> Boolean)
            .any { existing ->
                val existingRight = existing.x + unwrapContentView(existing).width.toFloat()
                // Spans that only touch don't overlap, e.g. an existing block covering 100..200
                // and a view starting at 200.
                !(existingRight <= view.x || view.x + unwrapContentView(view).width <= existing.x)
            }
        return isDragFree || !hasOverlap
    }

    fun findNearestTimelineIndex(dy: Float): Int {
        // Returns the track whose top y is nearest, and 0 when there are no tracks.
        return timelineYByIndex.entries.minByOrNull { abs(dy - it.value) }?.key ?: 0
    }

    fun isPastTopEdge(dy: Float): Boolean {
        // True only when the content is already at the top and the position lies above the visible
        // area.
        return !canScrollVertically(-1) && dy < visibleRect.top
    }

    fun isPastBottomEdge(dy: Float): Boolean {
        return !canScrollVertically(1) && dy > visibleRect.bottom
    }

    /**
     * Returns the width to use, between the minimum from the parent's duration and the space up to
     * the neighbouring block on the side being resized.
     */
    fun clampDragPosition(
        child: View,
        resizePx: Int,
        clampLeftToLastRight: Boolean
    ): Int {
        val siblings = children
            .filter(ViewPositionFilter(child, 4) as (View) -> Boolean)
            .filter(ViewPositionFilter(child, 5) as (View) -> Boolean)
        val duration = actionCallback?.container?.actionCallback?.getDuration() ?: 0L
        val minWidth = (duration * timeMsPerPixel).roundToInt()
        // Left edge: the block may grow left only to the right end of the nearest filtered block
        // before it, or to the container start offset, e.g. a block at 300 with width 100 and a
        // neighbour ending at 250 can be at most 150 wide.
        return if (clampLeftToLastRight) {
            val lastRightStart =
                siblings.filter(ViewPositionFilter(child, 2) as (View) -> Boolean)
                    .maxByOrNull { it.x }
                    ?.let { it.x.roundToInt() + unwrapContentView(it).width }
                    ?: (actionCallback?.container?.startOffset ?: 0)
            resizePx.coerceIn(
                minWidth,
                child.x.roundToInt() + unwrapContentView(child).width - lastRightStart
            )
        } else {
            // Right edge: the block may grow up to the x of the nearest filtered block after it,
            // or to the timeline end plus twice the start offset, less the left handle width.
            val maxX =
                (actionCallback?.container?.run { TimelineContainerView.maxPositionOf(this) }
                    ?: Int.MAX_VALUE)
            val startOffset = actionCallback?.container?.startOffset ?: 0
            val ghostWidth = (child as? TimelinePointersView)?.leftPointer?.width ?: 0
            val rightStart =
                siblings.filter(ViewPositionFilter(child, 3) as (View) -> Boolean)
                    .minByOrNull { it.x }
                    ?.x?.toInt() ?: (maxX + startOffset * 2 - ghostWidth)
            resizePx.coerceIn(minWidth, rightStart - child.x.roundToInt())
        }
    }

    /**
     * Keeps a block's x between the start offset and the end position less the minimum width, e.g.
     * offset 20, end 1000 and minimum 50 give 20..970; if the upper limit is below the lower, the
     * upper one wins.
     */
    fun clampToTimelineBounds(x: Float): Float {
        val minX = actionCallback?.container?.startOffset?.toFloat() ?: 0f
        val maxX =
            (actionCallback?.container?.run { TimelineContainerView.maxPositionOf(this) }
                ?.toFloat() ?: 0f)
        val duration = actionCallback?.container?.actionCallback?.getDuration() ?: 0L
        val minWidth = (duration * timeMsPerPixel).toFloat()
        return min(max(x, minX), maxX + minX - minWidth)
    }

    /**
     * Tags the view with its effect, places it from the start time and track, sizes the content
     * view, and raises the selected block with elevation.
     */
    fun View.bindEffectView(effect: TimelineEffect) {
        setTag(2131363284, effect)
        // The pixel start is truncated before the start offset is added.
        x = (effect.startOnTimelineMs * timeMsPerPixel).toInt().toFloat() +
            (actionCallback?.container?.startOffset ?: 0)
        // An index with no track entry puts the block at y 0.
        y = timelineYByIndex[effect.timelineIndex] ?: 0f
        unwrapContentView(this).let { contentView ->
            val lp = contentView.layoutParams as ViewGroup.LayoutParams
            lp.width = (timeMsPerPixel * effect.effectDurationMs).roundToInt()
            contentView.layoutParams = lp
        }
        val uuidMatch = effect.uuid == selectedEffect?.uuid
        isSelected = uuidMatch
        elevation = if (isSelected) 1f else 0f
    }

    /**
     * Keeps the right edge fixed: e.g. x 300 and width 100 moved by +20 gives width 80 at x 320;
     * the width changes only if x changes.
     */
    fun resizeLeftEdge(child: View, resizePx: Int) {
        val layoutParams = unwrapContentView(child).layoutParams as ViewGroup.LayoutParams
        val newWidth = clampDragPosition(child, layoutParams.width - resizePx, true)
        val newX =
            clampToTimelineBounds(child.x + layoutParams.width.toFloat() - newWidth)
        if (child.x != newX) {
            child.x = newX
            layoutParams.width = newWidth
        }
        unwrapContentView(child).layoutParams = layoutParams
    }

    /**
     * The left edge stays put and only the clamped width changes.
     */
    fun resizeRightEdge(child: View, resizePx: Int) {
        val layoutParams = unwrapContentView(child).layoutParams as ViewGroup.LayoutParams
        layoutParams.width = clampDragPosition(child, layoutParams.width + resizePx, false)
        unwrapContentView(child).layoutParams = layoutParams
    }

    // end region

    // region Public API

    fun getMaxVisibleTimelineCount(): Int = maxVisibleTimelineCount

    fun getTimelineCount(): Int = timelineCount

    fun getTimelineViewProvider(): TimelineViewProvider = timelineViewProvider

    /**
     * Removing and then posting the runnable merges several calls in one frame into a single sync.
     */
    fun setEffectsInfo(info: List<TimelineEffect>) {
        effectsInfo = info
        removeCallbacks(updateRunnable)
        post(updateRunnable)
    }

    fun setMaxVisibleTimelineCount(value: Int) {
        maxVisibleTimelineCount = value
        requestLayout()
        invalidate()
    }

    fun setSelectedEffect(effect: TimelineEffect?) {
        selectedEffect = effect
        removeCallbacks(updateRunnable)
        post(updateRunnable)
    }

    /**
     * Runs the sync at once instead of posting it, so positions and widths use the new scale
     * immediately.
     */
    fun setTimeMsPerPixel(value: Double) {
        timeMsPerPixel = value
        updateRunnable.run()
    }

    /**
     * Track positions are rebuilt and layout requested only when the count actually changes.
     */
    fun setTimelineCount(value: Int) {
        val old = timelineCount
        timelineCount = value
        if (old != timelineCount) {
            timelineYByIndex = buildTimelineYPositions(timelineCount)
            requestLayout()
        }
    }

    /**
     * Must be set before any sync runs, since syncEffectViews reads this lateinit property.
     */
    fun setTimelineViewProvider(value: TimelineViewProvider) {
        timelineViewProvider = value
    }

    // end region

    companion object {
        private const val TAG = "TimelineEffectContainer"
        const val DEFAULT_OFFSET = 0

        /** Returns the content view of a pointer wrapper, or the view itself. */
        @JvmStatic
        fun unwrapContentView(view: View): View =
            if (view is TimelinePointersView) view.contentView else view

        /**
         * Reads the effect that bindEffectView stored; views without one return null, which the
         * sync treats as not belonging to any effect.
         */
        @JvmStatic
        fun getEffectInfo(view: View): TimelineEffect? =
            view.getTag(2131363284) as? TimelineEffect

        /**
         * DST_OVER paints the tint behind the drawable's own pixels; the view must already have a
         * background, which syncEffectViews sets just before calling this.
         */
        @JvmStatic
        fun applyBackgroundTint(view: View, tintColor: Int) {
            view.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor, BlendModeCompat.DST_OVER)
        }
    }

    /** Intercepts vertical moves past a small threshold unless an effect view is being dragged. */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While a block is being dragged, nothing is intercepted so the drag handler keeps the
        // gesture.
        if (dragHelper.isDragging) {
            super.onInterceptTouchEvent(event)
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any fling and resets the vertical gesture state.
                scroller.forceFinished(true)
                isDragging = false
                downTouchY = event.rawY
                lastTouchY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                if (!isDragging) return false
                isDragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - downTouchY
                // rawY is in screen coordinates, so this view's own scrolling doesn't change the
                // 10px threshold.
                if (!(abs(deltaY) > 10f)) return false
                isDragging = true
                return true
            }
        }

        return false
    }

    /** Feeds the gesture detector and scrolls the content vertically while dragging. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events are consumed but ignored while a block is being dragged.
        if (dragHelper.isDragging) return true

        gestureDetector.onTouchEvent(event)

        if (event.actionMasked == MotionEvent.ACTION_MOVE && isDragging) {
            // Content follows the finger: moving from rawY 500 to 520 with scrollY 100 gives 80,
            // kept within the scrollable range.
            scrollY = (scrollY - (event.rawY - lastTouchY).roundToInt())
                .coerceIn(0, calculateContentHeight(timelineCount) - height)
        }

        // Updated on every event so the next move uses the distance since the last event, not
        // since the touch began.
        lastTouchY = event.rawY

        // Reports the event as handled only once a vertical scroll has been claimed.
        return isDragging
    }

}
