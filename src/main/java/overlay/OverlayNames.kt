package overlay

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.camera2.PlaybackSpeed
import app.camera2.ScreenCallbacks
import app.effects7.TimeFormatter
import app.haptics.ImageLoader
import app.model.CheckableSimpleGalleryResource
import camera.ChangeCallback
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

/*
 * Missing from the first commit, written from their caller, the camera overlay (CameraOverlayView).
 */

/** Where the music button stands (the overlay's attribute by its id; an unknown id is LEFT). */
enum class ButtonPosition(val posId: Int) {
    TOP(0),
    LEFT(1),
}

/** The overlay's one-argument actions: the first commit's app.messaging.OverlayCallbacks (kind 0 a picked thumb, 2 the remaining time). */
typealias OverlayFunction = app.messaging.OverlayCallbacks

/** The overlay's no-argument actions: the first commit's app.messaging.OverlayActions (kind 0 hides the effects panel,
 * 1 marks the recording started, 2 asks the camera for a photo). */
typealias OverlayTask = app.messaging.OverlayActions

/** The speed picker's change: the picked speed becomes the screen's recording speed and the speed button's icon. */
class SpeedChangeCallback(val overlay: CameraOverlayView) : ChangeCallback {
    override fun onChanged(value: Any) {
        val speed = value as PlaybackSpeed
        (overlay.actionCallback as? ScreenCallbacks)?.owner?.viewModel?.videoRecordSpeed?.value = speed.speed
        overlay.setRecordingSpeedIcon(speed)
    }
}

/** The background-effect gallery's thumbs: the first commit's app.messaging.GalleryAdapter (its cells
 * app.messaging.GalleryViewHolder; a tap hands the thumb to the overlay's OverlayFunction kind 0). */
typealias BackgroundEffectsAdapter = app.messaging.GalleryAdapter
