/*
 * Routes touch events from several unrelated views through one listener, using the integer kind
 * chosen at construction to decide which type the target is cast to and which handling applies.
 * The camera kind turns presses and releases into record, stop and retake calls, and turns upward
 * drags into a clamped speed value held in MathUtils.accumulated. Other kinds hit-test picker
 * items, animate and select or download effects, show timeline pointers, forward gestures, or time
 * repeated popup taps. Timing and scale state lives on each target, and that state is updated
 * between events.
 */
package app.chat.ui

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import app.camera2.TrimTool
import app.layout.screenBounds
import app.popup.PopupStateController
import app.timeline.TimelinePointersView
import coroutines.MathUtils
import app.views.asChildSequence
import app.views.filterVisibleChangeAlpha
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import kotlin.math.max
import kotlin.math.min

/** Touch listener shared by several views; [kind] selects the behaviour applied to [target]. */
class DispatchingTouchListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {
    /**
     * Returning false lets the view's own handling run as well; only kinds 2 and 3 return true. A
     * target that does not match its kind makes the cast throw ClassCastException.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            // The callback runs for every action, not just presses.
            0 -> {
                (target as MessageAdapter).touchCallback()
                false
            }
            1 -> (target as CameraOverlayView).run {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stores the press time that the ACTION_UP branch compares against its 800
                        // ms limit.
                        lastEventTime = System.currentTimeMillis()
                        // Stamping lastTickMs before the recording callback makes the next
                        // hasIntervalElapsed check measure from this press.
                        if (actionHandler.hasIntervalElapsed()) {
                            actionHandler.lastTickMs = SystemClock.elapsedRealtime()
                            if (recordMode == TrimTool.IDLE) {
                                actionCallback?.startOrRetakeRecording()
                            }
                        }
                        // Uses the view's top edge on screen as the baseline Y for the first
                        // upward drag.
                        pendingScale = v.screenBounds.top.toFloat()
                        false
                    }
                    MotionEvent.ACTION_UP -> {
                        when {
                            // While recording, any release stops it, however long the press
                            // lasted.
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
                        // Speed changes only after recording has started, when the event carries
                        // more than one batched sample, and while the finger is above the view's
                        // top edge.
                        if (
                            isRecordingStarted &&
                            event.historySize > 1 &&
                            event.rawY.toInt() < v.screenBounds.top
                        ) {
                            // Moving up gives a positive delta: a baseline of 500 and a rawY of
                            // 460 give 40 px, which adds 20 to the accumulated value.
                            val pixels = pendingScale - event.rawY
                            val callback = { pix: Float ->
                                if (pix != 0f) {
                                    MathUtils.accumulated += 0.5f * pix
                                    // Clamps the value to 0..1000, so 990 plus 20 becomes 1000.
                                    MathUtils.accumulated = min(1000.0f, max(MathUtils.accumulated, 0f))
                                    setSpeed(MathUtils.accumulated.toInt())
                                }
                            }
                            callback(pixels)
                            // Moving the baseline to the current Y makes each move apply only the
                            // distance since the previous one.
                            pendingScale = event.rawY
                        }
                        false
                    }
                    else -> false
                }
            }
            2 -> {
                (target as ItemPickerView).run {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Picks the first child, in child order, whose hit rectangle contains the
                        // touch point; if none contains it, nothing is selected.
                        children.firstOrNull { child ->
                            val hitRect = Rect()
                            child.getHitRect(hitRect)
                            hitRect.contains(event.x.toInt(), event.y.toInt())
                        }?.let { child ->
                            setSelectedByTag(child.tag)
                            listener?.onItemSelected(child.tag)
                        }
                    }
                }
                // Always returns true, so the picker consumes every event, including those that
                // select nothing.
                true
            }
            3 -> {
                (target as ActionableEffectView).run {
                    // While a download is running, every event is ignored and left unconsumed.
                    if (effect.isDownloading) return false
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            if (effect.isLocalUri) {
                                findViewById<BorderedImageView>(R.id.effect_image_view).animate()
                                    .scaleX(pressScale)
                                    .scaleY(pressScale)
                                    .setDuration(200L)
                                    .setListener(touchHelper)
                                    .start()
                            }
                            // Consuming ACTION_DOWN, including for remote effects, makes the later
                            // UP or CANCEL events reach this listener.
                            true
                        }
                        // A cancelled gesture only scales the image back; nothing is selected or
                        // downloaded.
                        MotionEvent.ACTION_CANCEL -> {
                            animateScale()
                            true
                        }
                        MotionEvent.ACTION_UP -> {
                            when {
                                // A non-local effect is downloaded on release; a local one has its
                                // scale restored and is then selected.
                                !effect.isLocalUri -> {
                                    callback?.download(effect)
                                    true
                                }
                                else -> {
                                    animateScale()
                                    callback?.select(effect)
                                    true
                                }
                            }
                        }
                        else -> false
                    }
                }
            }
            4 -> {
                val pointersParent = target as TimelinePointersView
                val allChildren = v.asChildSequence()
                // This call runs on every event, before the press check.
                pointersParent.filterVisibleChangeAlpha(allChildren)

                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Only a press on the left or right pointer triggers a long click on the
                    // parent.
                    if (v == pointersParent.leftPointer || v == pointersParent.rightPointer) {
                        pointersParent.performLongClick()
                    }
                }
                false
            }
            5 -> {
                (target as TimelineVideoContainerView).gestureChecker.onTouchEvent(event)
                false
            }
            else -> {
                // Any kind other than 0 through 5 is handled as a popup.
                with(target as PopupStateController) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        val mDiffTime = System.currentTimeMillis() - lastTapTime
                        // Taps more than 300 ms apart do not count as a repeated tap
                        if (mDiffTime !in 0L..300L) {
                            isRepeatedTap = false
                        }
                        // onTap sees the flag as set above; it is then set true and the time
                        // recorded, so the next tap is measured from this one.
                        onTap()
                        isRepeatedTap = true
                        lastTapTime = System.currentTimeMillis()
                    }
                }
                false
            }
        }
    }
}
