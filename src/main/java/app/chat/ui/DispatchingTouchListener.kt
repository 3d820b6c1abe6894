package app.chat.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.camera2.ScreenCallbacks
import app.camera2.TrimTool
import app.timeline.TimelinePointersView
import app.views.asChildSequence
import app.views.filterVisibleChangeAlpha
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import kotlin.math.max
import kotlin.math.min

/**
 * Minimal form of the first commit's DispatchingTouchListener (the full file is in pending/: kinds 1 to 5 and its
 * default cast to the video SDK's camera, picker, effect and timeline widgets and a popup controller, which are not
 * in the build). Here kind 0, the live chat row that MessageAdapter binds, with the first-commit lines of that
 * branch, kind 1, the camera overlay's record button (its first-commit lines; the handler is the overlay's
 * `actionPerIntervalHandler`, the view's top its top on screen, and the drag's `setSpeed` the screen's zoom, the one
 * 0..1000 level the view model takes, kept here as `MathUtils.accumulated` kept it), kind 4, the timeline pointers' press (a press on a pointer long-clicks the pointers' view, as the first commit's
 * branch does), and kind 5, the timeline's video strip, which hands each touch to its tap gesture (the first commit's
 * `gestureChecker`, the strip's `lazyHolder`); the first-commit file replaces this one when it compiles.
 */
/** Touch listener shared by several views; [kind] selects the behaviour applied to [target]. */
class DispatchingTouchListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (target as MessageAdapter).touchCallback()
                false
            }
            1 -> (target as CameraOverlayView).run {
                val actionHandler = actionPerIntervalHandler!!
                val top = IntArray(2).also { v.getLocationOnScreen(it) }[1]
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastEventTime = System.currentTimeMillis()
                        if (actionHandler.hasIntervalElapsed()) {
                            actionHandler.lastTickMs = SystemClock.elapsedRealtime()
                            if (recordMode == TrimTool.IDLE) {
                                actionCallback?.startOrRetakeRecording()
                            }
                        }
                        // The first move is measured from the view's top edge, because no move
                        // sample exists yet.
                        pendingScale = top.toFloat()
                        false
                    }
                    MotionEvent.ACTION_UP -> {
                        when {
                            recordMode == TrimTool.RECORDING -> {
                                actionCallback?.onRecordingStopped()
                            }
                            // A release well after the press counts as a separate tap
                            isRecordingStarted &&
                                (lastEventTime == -1L || System.currentTimeMillis() - lastEventTime > 800L) -> {
                                if (actionHandler.hasIntervalElapsed()) {
                                    actionHandler.lastTickMs = SystemClock.elapsedRealtime()
                                    actionCallback?.startOrRetakeRecording()
                                }
                            }
                        }
                        false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (
                            isRecordingStarted &&
                            event.historySize > 1 &&
                            event.rawY.toInt() < top
                        ) {
                            val pixels = pendingScale - event.rawY
                            val callback = { pix: Float ->
                                if (pix != 0f) {
                                    accumulated += 0.5f * pix
                                    accumulated = min(1000.0f, max(accumulated, 0f))
                                    (actionCallback as? ScreenCallbacks)?.owner?.viewModel?.setZoom(accumulated.toInt())
                                }
                            }
                            callback(pixels)
                            pendingScale = event.rawY
                        }
                        false
                    }
                    else -> false
                }
            }
            4 -> {
                val pointersParent = target as TimelinePointersView
                val allChildren = v.asChildSequence()
                // Child alpha is refreshed on every event, not only on DOWN.
                pointersParent.filterVisibleChangeAlpha(allChildren)

                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    if (v == pointersParent.leftPointer || v == pointersParent.rightPointer) {
                        pointersParent.performLongClick()
                    }
                }
                false
            }
            5 -> {
                (target as com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView).lazyHolder.handleTouch(event)
                false
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    companion object {
        /** The record button drag's zoom level, 0..1000 (the first commit's `MathUtils.accumulated`). */
        @JvmStatic var accumulated: Float = 0f
    }
}
