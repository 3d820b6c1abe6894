package app.chat.ui

import android.view.MotionEvent
import app.camera2.ScreenCallbacks
import app.editor2.EffectActionCallback
import app.editor2.EffectSelectionHandler
import camera.ChangeCallback
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView
import com.fenriro.sdk.core.effects.Effect2
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import gesture.PinchGesture

/*
 * Written from `DispatchingTouchListener`'s calls, under the names it uses for the built views' members.
 */

/** Kind 1: the record button's interval handler (the overlay's `actionPerIntervalHandler`). */
internal val CameraOverlayView.actionHandler get() = actionPerIntervalHandler!!

/** Kind 1: the drag's speed, 0..1000, is the screen's zoom level, which the camera's view model takes. */
internal fun CameraOverlayView.setSpeed(level: Int) {
    (actionCallback as? ScreenCallbacks)?.owner?.viewModel?.setZoom(level)
}

/** Kind 2: the picker's listener is its change callback. */
internal val ItemPickerView.listener: ChangeCallback? get() = changeCallback

internal fun ChangeCallback.onItemSelected(tag: Any) = onChanged(tag)

/** Kind 3: a chosen effect goes to the editor's effect selection (EditorEventHandler). */
internal fun EffectActionCallback.select(effect: Effect2) {
    (this as? EffectSelectionHandler)?.onEffectSelected(effect)
}

/** Kind 3: an effect that is not on the device: nothing in the tree downloads the list's effects, so it is not chosen. */
@Suppress("UNUSED_PARAMETER")
internal fun EffectActionCallback.download(effect: Effect2) {
}

/** Kind 5: the strip's tap gesture (its `lazyHolder`). */
internal val TimelineVideoContainerView.gestureChecker: PinchGesture get() = lazyHolder

internal fun PinchGesture.onTouchEvent(event: MotionEvent) = handleTouch(event)
