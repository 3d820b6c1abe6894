/*
 * Reacts to drag gestures on effect views and their edge pointers inside a timeline effects
 * container. onDragStart dims and raises the view, and onDrag moves or resizes it while
 * auto-scrolling vertically and horizontally. onDragEnd restores the view's color and either
 * resyncs the views or scrolls the outer container. The touch anchors downX and dragOffsetY are
 * filled on the first onDrag event and cleared in onDragEnd, so each gesture must end with
 * onDragEnd before the next begins. computeEffect turns the view's current position and width into
 * an updated copy of the effect it carries.
 */
package app.timeline

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView
import app.effects5.BlurEffect
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.effects5.TimelineEffect
import app.media2.BaseImageDecoder
import com.fenriro.sdk.veui.R
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class TimelineDragHandler(val timelineView: TimelineEffectsContainerView) : DragListener {

    override fun onDragStart(view: View) {
        // Raising the view makes it draw above its siblings for the whole gesture.
        view.bringToFront()

        if (BaseImageDecoder.getPointerKind(view) == PointerKind.EFFECT) {
            // The base color is read from a view tag, and only its alpha is replaced by
            // mutedAlpha; a missing or non-Int tag gives 0.
            val effectColor = TimelineEffectsContainerView.unwrapContentView(view).let {
                ColorUtils.setAlphaComponent(
                    (it.getTag(2131363274) as? Int) ?: 0,
                    timelineView.mutedAlpha
                )
            }
            TimelineEffectsContainerView.applyBackgroundTint(
                TimelineEffectsContainerView.unwrapContentView(view),
                effectColor
            )
            (timelineView.actionCallback as IncrementIndicatorController?)
                ?.container?.actionCallback?.setSelection(null)
        }

        if (view is TimelinePointersView) { view.setPointerActivated(true) }
        (timelineView.actionCallback as IncrementIndicatorController?)
            ?.container?.actionCallback?.setDragMode(DragMode.EFFECT_DRAG)
    }

    var downX = -1f
    var dragOffsetY = -1f

    override fun onDrag(view: View, x: Float, y: Float) {
        // downX holds the x of the previous event rather than the first touch, because it is
        // overwritten at the end of each call, so each dx below is the movement since the last
        // event.
        if (downX == -1f) downX = x
        // On the first event this records where inside the view the finger grabbed it, so later
        // row matching uses the view's top rather than the finger's position.
        if (dragOffsetY == -1f) { dragOffsetY = y - view.y + timelineView.scrollY }
        when (BaseImageDecoder.getPointerKind(view)) {
            PointerKind.RIGHT_POINTER -> {
                val dx = (x - downX).roundToInt()
                timelineView.resizeRightEdge(view, dx)
            }
            PointerKind.LEFT_POINTER -> {
                val dx = (x - downX).roundToInt()
                timelineView.resizeLeftEdge(view, dx)
            }
            PointerKind.EFFECT -> {
                // The moved x goes through the container's clampToTimelineBounds before it is
                // applied.
                view.x = timelineView.clampToTimelineBounds(view.x + x - downX)

                val absoluteY = y - dragOffsetY + timelineView.scrollY
                // Only rows whose y lies between scrollY and scrollY plus height are candidates;
                // with scrollY 200 and height 600, a row at 900 is ignored.
                val candidates = timelineView.timelineYByIndex.filterValues { row ->
                    row >= timelineView.scrollY &&
                        row <= timelineView.scrollY + timelineView.height
                }
                val closestTimeline = candidates.entries.minByOrNull { (_, row) ->
                    abs(absoluteY - row)
                }
                // The view snaps to the y of the nearest visible row, or to 0 when no row is
                // visible.
                view.y = closestTimeline?.value ?: 0f

                val effectColor = TimelineEffectsContainerView.unwrapContentView(view).let {
                    (it.getTag(2131363274) as? Int) ?: 0
                }.let { base ->
                    if (timelineView.canPlaceEffectView(view, y)) {
                        // A placeable position keeps the effect's own color, while any other
                        // position shows fallbackColor; both use mutedAlpha.
                        ColorUtils.setAlphaComponent(base, timelineView.mutedAlpha)
                    } else {
                        ColorUtils.setAlphaComponent(timelineView.fallbackColor, timelineView.mutedAlpha)
                    }
                }
                TimelineEffectsContainerView.applyBackgroundTint(TimelineEffectsContainerView.unwrapContentView(view), effectColor)

                val now = SystemClock.elapsedRealtime()
                // Vertical auto-scroll runs at most once per 400 ms; lastScrollTime starts at -1,
                // so the first check normally passes.
                if (now - lastScrollTime >= 400L) {
                    val rect = timelineView.visibleRect
                    // A finger within half a row of the top scrolls up by one row plus the gap,
                    // and a finger within half a row of the bottom scrolls down by the same
                    // amount; with timelineHeight 40 and gap 8 the step is -48 or 48. Outside
                    // those bands the step is 0, but startScroll still runs and the timer is
                    // reset.
                    val scrollStep = when {
                        y < rect.top + timelineView.timelineHeight / 2 -> {
                            -(timelineView.timelineHeight + timelineView.timelineGap)
                        }
                        y > rect.bottom - timelineView.timelineHeight / 2 -> {
                            timelineView.timelineHeight + timelineView.timelineGap
                        }
                        else -> 0
                    }
                    timelineView.scroller.startScroll(0, timelineView.scrollY, 0, scrollStep)
                    timelineView.scrollSettled = false
                    lastScrollTime = now
                }

                (timelineView.actionCallback as IncrementIndicatorController?)
                    ?.container?.actionCallback?.let { callback ->
                        if (callback.isDragEnabled()) {
                            (timelineView.actionCallback as IncrementIndicatorController?)
                                ?.setIncrementIndicatorsVisible(
                                    timelineView.isPastTopEdge(y),
                                    timelineView.isPastBottomEdge(y)
                                )
                        }
                    }
            }
            null -> {
                // A view with no pointer kind is only logged, yet it still takes part in the edge
                // scroll below.
                Log.w("TimelineEffectContainer", "Unhandled state - null")
            }
            else -> {}
        }
        val now = SystemClock.elapsedRealtime()
        // Runs at most every 30 ms for every pointer kind. scrollDelta grows by startOffset on
        // each tick the finger stays in the outer edgeFraction of the visible width, so the scroll
        // speeds up: with startOffset 10, three ticks near the right edge give 10, 20 and 30 px.
        if (now - lastEdgeScrollTime >= 30L) {
            val edgeFraction = timelineView.edgeFraction
            val rect = timelineView.visibleRect
            val scrollStep = timelineView.startOffset
            when {
                x > rect.width() * (1f - edgeFraction) -> scrollDelta += scrollStep
                x < rect.width() * edgeFraction -> scrollDelta -= scrollStep
                else -> scrollDelta = 0
            }
            // Scrolls the outer timeline horizontally while the effect is held near an edge.
            (timelineView.actionCallback as IncrementIndicatorController?)?.container?.let { container ->
                container.scroller.forceFinished(true)
                // Any running scroll is stopped first, so each tick starts a fresh scroll of
                // scrollDelta from the current scrollPosition.
                container.scroller.startScroll(container.scrollPosition, 0, scrollDelta, 0)
                container.scrollFinished = false
                container.invalidate()
            }
            lastEdgeScrollTime = now
        }
        // Stored after all branches so that the next event measures its delta from this one.
        downX = x
        timelineView.requestLayout()

        // Views without effect info end the call here, after the move and scroll have already been
        // applied.
        val effect = TimelineEffectsContainerView.getEffectInfo(view) ?: return
        val callback = timelineView.actionCallback as IncrementIndicatorController?
        if (callback?.container?.actionCallback?.containsSegment(effect) == true) {
            val containerCallback = timelineView.actionCallback as IncrementIndicatorController? ?: return
            val movedEffect = computeEffect(view, y)
            val updated = containerCallback.container.actionCallback?.snapSegment(movedEffect)
            if (updated == null) return
            view.setTag(2131363284, updated)
            timelineView.getTimelineViewProvider().bindView(
                TimelineEffectsContainerView.unwrapContentView(view),
                updated,
                effect,
                timelineView.timeMsPerPixel
            )
        }
    }
    /**
     * Accumulated horizontal scroll per edge tick, reset to 0 whenever a tick finds the finger
     * away from both edges.
     */
    var scrollDelta = 0
    var lastEdgeScrollTime = -1L
    var lastScrollTime = -1L

    override fun onDragEnd(view: View, x: Float) {
        downX = -1f
        dragOffsetY = -1f
        // The tag color is restored with its own alpha, undoing the dimming applied during the
        // drag.
        val effectColor = TimelineEffectsContainerView.unwrapContentView(view).let {
            (it.getTag(2131363274) as? Int) ?: 0
        }
        TimelineEffectsContainerView.applyBackgroundTint(TimelineEffectsContainerView.unwrapContentView(view), effectColor)
        // The drop x is what is passed to canPlaceEffectView and computeEffect here. When
        // placement is refused, syncEffectViews is called and the effect is not recomputed.
        if (!timelineView.canPlaceEffectView(view, x)) {
            timelineView.syncEffectViews()
        } else {
            val offset = (timelineView.actionCallback as IncrementIndicatorController?)?.container?.halfWidth ?: 0
            val effect = computeEffect(view, x)
            (timelineView.actionCallback as IncrementIndicatorController?)
                ?.container?.actionCallback?.removeSegment(effect)

            // For a dragged pointer, the container scrolls to the dragged edge: view.x, or view.x
            // plus the content width, minus halfWidth and lastScrollX. With view.x 500, halfWidth
            // 100, lastScrollX 150 and width 200, that is 250 for a left pointer and 450 for a
            // right one. A whole-effect drag gives 0.
            val scrollPx = when (BaseImageDecoder.getPointerKind(view)) {
                PointerKind.LEFT_POINTER -> {
                    (view.x - offset - timelineView.lastScrollX).roundToInt()
                }
                PointerKind.RIGHT_POINTER -> {
                    val contentWidth = TimelineEffectsContainerView.unwrapContentView(view).width
                    (view.x + contentWidth - offset - timelineView.lastScrollX).roundToInt()
                }
                else -> 0
            }
            (timelineView.actionCallback as IncrementIndicatorController?)?.container?.let { container ->
                container.scroller.forceFinished(true)
                container.scroller.startScroll(container.scrollPosition, 0, scrollPx, 0)
                container.scrollFinished = false
                container.invalidate()
            }
        }
        (timelineView.actionCallback as IncrementIndicatorController?)
            ?.setIncrementIndicatorsVisible(false, false)
        if (view is TimelinePointersView) { view.setPointerActivated(false) }
        view.bringToFront()
    }

    /**
     * Start is (view.x minus halfWidth) divided by timeMsPerPixel, and duration is the content
     * width divided by it; with view.x 600, halfWidth 100 and timeMsPerPixel 0.5, the start is
     * 1000. Throws IllegalStateException when the view carries no effect or holds an unhandled
     * type. A music effect gets only the new start and row, keeping its duration.
     */
    fun computeEffect(view: View, x: Float): TimelineEffect {
        val effect = TimelineEffectsContainerView.getEffectInfo(view)
            ?: error("Timed effect is null!")
        val offset = (timelineView.actionCallback as IncrementIndicatorController?)?.container?.halfWidth ?: 0
        val startMs = ((view.x - offset) / timelineView.timeMsPerPixel).roundToLong()
        val durationMs = (TimelineEffectsContainerView.unwrapContentView(view).width / timelineView.timeMsPerPixel).roundToLong()
        val absoluteY = view.y
        val rowIndex = getRowIndex(view, absoluteY, x)
        return when (effect) {
            is EditorMusicEffect -> effect.copy(startOnTimelineMs = startMs, timelineIndex = rowIndex)
            is StickerEffect -> StickerEffect.copy(effect, startMs, durationMs, rowIndex, null, 0L, false, 0xF0)
            is TextEffect -> TextEffect.copy(effect, null, startMs, durationMs, rowIndex, null, 0L, null, null, 0xF1)
            is BlurEffect -> BlurEffect.copy(effect, startMs, durationMs, rowIndex, null, 0L, 0xF0)
            else -> error("Not supported effect type")
        }
    }

    /**
     * Pointer views, and drags where isDragEnabled is not true, use the row nearest to ay; a null
     * pointer kind counts as EFFECT. Otherwise the edge checks use the x argument: past the top
     * edge gives row 0 and calls setPlaying(true), and past the bottom edge gives the
     * getTimelineCount() value and calls setPlaying(false).
     */
    private fun getRowIndex(view: View, ay: Float, x: Float): Int {
        val timelineCount = timelineView.getTimelineCount()
        return when {
            (BaseImageDecoder.getPointerKind(view) ?: PointerKind.EFFECT) != PointerKind.EFFECT -> {
                timelineView.findNearestTimelineIndex(ay)
            }

            (timelineView.actionCallback as IncrementIndicatorController?)
                ?.container?.actionCallback?.isDragEnabled() != true -> {
                timelineView.findNearestTimelineIndex(ay)
            }

            timelineView.isPastTopEdge(x) -> {
                (timelineView.actionCallback as IncrementIndicatorController?)
                    ?.container?.actionCallback?.setPlaying(true)
                0
            }

            timelineView.isPastBottomEdge(x) -> {
                (timelineView.actionCallback as IncrementIndicatorController?)
                    ?.container?.actionCallback?.setPlaying(false)
                timelineCount
            }

            else -> {
                timelineView.findNearestTimelineIndex(ay)
            }
        }
    }
}
