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
import app.zenteto.EffectViewBinder
import app.profile.ui.CloseableUtils
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Moves and resizes effect views while dragging, and auto-scrolls near the edges. On release it
 * commits the effect's new start, duration and row.
 */
class TimelineDragHandler(val timelineView: TimelineEffectsContainerView) : DragListener {

    override fun onDragStart(view: View) {
        view.bringToFront()

        // Only whole-effect drags recolour the content and clear the selection. Resize handles
        // skip this.
        if (CloseableUtils.getKind(view) == PointerKind.EFFECT) {
            val effectColor = TimelineEffectsContainerView.f(view).let {
                ColorUtils.setAlphaComponent(
                    (it.getTag(R.id.titleTextView) as? Int) ?: 0,
                    timelineView.c0
                )
            }
            TimelineEffectsContainerView.m(
                TimelineEffectsContainerView.f(view),
                effectColor
            )
            (timelineView.actionCallback as EffectsContainerActionCallback?)
                ?.container?.actionCallback?.selectEffect(null)
        }

        if (view is DraggableEffectView) { view.setDragging(true) }
        (timelineView.actionCallback as EffectsContainerActionCallback?)
            ?.container?.actionCallback?.setDragMode(DragMode.EFFECT_DRAG)
    }

    /**
     * -1f means no drag is in progress. The first onDrag call records the start values and
     * onDragEnd resets them.
     */
    var downX = -1f
    var dragOffsetY = -1f

    override fun onDrag(view: View, x: Float, y: Float) {
        if (downX == -1f) downX = x
        // This keeps the pointer's offset from the view top, scroll included, so the view does not
        // jump to the finger.
        if (dragOffsetY == -1f) { dragOffsetY = y - view.y + timelineView.scrollY }
        when (CloseableUtils.getKind(view)) {
            PointerKind.RESIZE_RIGHT -> {
                // dx is measured from the previous onDrag call, because downX is reset to x after
                // each call.
                val dx = (x - downX).roundToInt()
                timelineView.p(view, dx)
            }
            PointerKind.RESIZE_LEFT -> {
                val dx = (x - downX).roundToInt()
                timelineView.o(view, dx)
            }
            PointerKind.EFFECT -> {
                view.x = timelineView.l(view.x + x - downX)

                val absoluteY = y - dragOffsetY + timelineView.scrollY
                // Only rows inside the visible vertical range count. The view snaps to the nearest
                // one, or to 0 when none is visible.
                val candidates = timelineView.T.filterValues { row ->
                    row >= timelineView.scrollY &&
                        row <= timelineView.scrollY + timelineView.height
                }
                val closestTimeline = candidates.entries.minByOrNull { (_, row) ->
                    abs(absoluteY - row)
                }
                view.y = closestTimeline?.value ?: 0f

                val effectColor = TimelineEffectsContainerView.f(view).let {
                    (it.getTag(R.id.titleTextView) as? Int) ?: 0
                }.let { base ->
                    if (TimelineEffectsContainerView.a(timelineView, view, y)) {
                        ColorUtils.setAlphaComponent(base, timelineView.c0)
                    } else {
                        ColorUtils.setAlphaComponent(timelineView.a0, timelineView.c0)
                    }
                }
                TimelineEffectsContainerView.m(TimelineEffectsContainerView.f(view), effectColor)

                val now = SystemClock.elapsedRealtime()
                // Vertical auto-scroll runs at most once per 400 ms. It moves by U+V when the
                // pointer is within U/2 of the top or bottom of k0.
                if (now - lastScrollTime >= 400L) {
                    val rect = timelineView.k0
                    val scrollStep = when {
                        y < rect.top + timelineView.U / 2 -> {
                            -(timelineView.U + timelineView.V)
                        }
                        y > rect.bottom - timelineView.U / 2 -> {
                            timelineView.U + timelineView.V
                        }
                        else -> 0
                    }
                    timelineView.p0.startScroll(0, timelineView.scrollY, 0, scrollStep)
                    timelineView.q0 = false
                    lastScrollTime = now
                }

                (timelineView.actionCallback as EffectsContainerActionCallback?)
                    ?.container?.actionCallback?.let { callback ->
                        if (callback.isDragEnabled()) {
                            (timelineView.actionCallback as EffectsContainerActionCallback?)
                                ?.setIncrementIndicatorsVisible(
                                    timelineView.j(y),
                                    timelineView.i(y)
                                )
                        }
                    }
            }
            null -> {
                Log.w("TimelineEffectContainer", "Unhandled state - null")
            }
            else -> {}
        }
        val now = SystemClock.elapsedRealtime()
        // Horizontal edge scroll runs at most every 30 ms. scrollDelta grows while the pointer
        // stays in an edge zone: with a step of 10 it gives 10, 20, 30. It drops to 0 once the
        // pointer leaves. With width 1000 and d0 0.1, the zones are x>900 and x<100.
        if (now - lastEdgeScrollTime >= 30L) {
            val edgeFraction = timelineView.d0
            val rect = timelineView.k0
            val scrollStep = timelineView.e0
            when {
                x > rect.width() * (1f - edgeFraction) -> scrollDelta += scrollStep
                x < rect.width() * edgeFraction -> scrollDelta -= scrollStep
                else -> scrollDelta = 0
            }
            // Scrolls the outer timeline horizontally while the effect is held near an edge.
            (timelineView.actionCallback as EffectsContainerActionCallback?)?.container?.let { container ->
                container.o0.forceFinished(true)
                // forceFinished cancels the running scroll, so each tick restarts from t0 instead
                // of stacking.
                container.o0.startScroll(container.t0, 0, scrollDelta, 0)
                container.p0 = false
                container.invalidate()
            }
            lastEdgeScrollTime = now
        }
        // This must run after the resize branches so the next dx stays incremental.
        downX = x
        timelineView.requestLayout()

        // Snapping only happens when the callback allows the move. A null result leaves the view
        // unchanged. Otherwise the result is stored under customerLabel and rebound.
        val effect = TimelineEffectsContainerView.g(view) ?: return
        val callback = timelineView.actionCallback as EffectsContainerActionCallback?
        if (callback?.container?.actionCallback?.canMoveSegment(effect) == true) {
            val containerCallback = timelineView.actionCallback as EffectsContainerActionCallback? ?: return
            val movedEffect = computeEffect(view, y)
            val updated = containerCallback.container.actionCallback?.snapSegment(movedEffect)
            if (updated == null) return
            view.setTag(R.id.customerLabel, updated)
            (timelineView.timelineViewProvider as EffectViewBinder).bindView(
                TimelineEffectsContainerView.f(view),
                updated,
                effect,
                timelineView.h0
            )
        }
    }
    var scrollDelta = 0
    /**
     * -1 lets the first drag pass both throttle checks.
     */
    var lastEdgeScrollTime = -1L
    var lastScrollTime = -1L

    /**
     * Clears the drag origin and restores the stored colour without the alpha change. If the
     * effect is added, the outer timeline is scrolled by the dragged handle's distance from v0
     * plus l0.
     */
    override fun onDragEnd(view: View, x: Float) {
        downX = -1f
        dragOffsetY = -1f
        val effectColor = TimelineEffectsContainerView.f(view).let {
            (it.getTag(R.id.titleTextView) as? Int) ?: 0
        }
        TimelineEffectsContainerView.m(TimelineEffectsContainerView.f(view), effectColor)
        if (!TimelineEffectsContainerView.a(timelineView, view, x)) {
            timelineView.h()
        } else {
            val offset = (timelineView.actionCallback as EffectsContainerActionCallback?)?.container?.v0 ?: 0
            val effect = computeEffect(view, x)
            (timelineView.actionCallback as EffectsContainerActionCallback?)
                ?.container?.actionCallback?.addEffect(effect)

            val scrollPx = when (CloseableUtils.getKind(view)) {
                PointerKind.RESIZE_LEFT -> {
                    (view.x - offset - timelineView.l0).roundToInt()
                }
                PointerKind.RESIZE_RIGHT -> {
                    val contentWidth = TimelineEffectsContainerView.f(view).width
                    (view.x + contentWidth - offset - timelineView.l0).roundToInt()
                }
                else -> 0
            }
            (timelineView.actionCallback as EffectsContainerActionCallback?)?.container?.let { container ->
                container.o0.forceFinished(true)
                container.o0.startScroll(container.t0, 0, scrollPx, 0)
                container.p0 = false
                container.invalidate()
            }
        }
        (timelineView.actionCallback as EffectsContainerActionCallback?)
            ?.setIncrementIndicatorsVisible(false, false)
        if (view is DraggableEffectView) { view.setDragging(false) }
        view.bringToFront()
    }

    /**
     * Converts pixels to time by dividing by h0. For example, view.x 500, offset 100 and h0 0.2
     * give a start of 2000 ms, and width 300 gives 1500 ms. Music effects keep their duration.
     * Other unlisted types throw.
     */
    fun computeEffect(view: View, x: Float): TimelineEffect {
        val effect = TimelineEffectsContainerView.g(view)
            ?: error("Timed effect is null!")
        val offset = (timelineView.actionCallback as EffectsContainerActionCallback?)?.container?.v0 ?: 0
        val startMs = ((view.x - offset) / timelineView.h0).roundToLong()
        val durationMs = (TimelineEffectsContainerView.f(view).width / timelineView.h0).roundToLong()
        val absoluteY = view.y
        val rowIndex = getRowIndex(view, absoluteY, x)
        return when (effect) {
            is EditorMusicEffect -> effect.copy(startTime = startMs, row = rowIndex)
            is StickerEffect -> effect.copy(startTime = startMs, duration = durationMs, row = rowIndex)
            is TextEffect -> effect.copy(startTime = startMs, duration = durationMs, row = rowIndex)
            is BlurEffect -> effect.copy(startTime = startMs, duration = durationMs, row = rowIndex)
            else -> error("Not supported effect type")
        }
    }

    /**
     * Resize drags and a disabled drag mode always use b(). Otherwise j(x) gives row 0 and starts
     * playback, and i(x) gives timelineCount and stops it. onDrag reaches this on every move, so
     * these calls repeat.
     */
    private fun getRowIndex(view: View, ay: Float, x: Float): Int {
        val timelineCount = timelineView.timelineCount
        return when {
            (CloseableUtils.getKind(view) ?: PointerKind.EFFECT) != PointerKind.EFFECT -> {
                TimelineEffectsContainerView.b(timelineView, ay)
            }

            (timelineView.actionCallback as EffectsContainerActionCallback?)
                ?.container?.actionCallback?.isDragEnabled() != true -> {
                TimelineEffectsContainerView.b(timelineView, ay)
            }

            timelineView.j(x) -> {
                (timelineView.actionCallback as EffectsContainerActionCallback?)
                    ?.container?.actionCallback?.setPlaying(true)
                0
            }

            timelineView.i(x) -> {
                (timelineView.actionCallback as EffectsContainerActionCallback?)
                    ?.container?.actionCallback?.setPlaying(false)
                timelineCount
            }

            else -> {
                TimelineEffectsContainerView.b(timelineView, ay)
            }
        }
    }
}
