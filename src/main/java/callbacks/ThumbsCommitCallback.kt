package callbacks

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.camera2.ScreenCallbacks
import app.files.AppUtils
import app.model.CheckableSimpleGalleryResource
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView

/**
 * Missing from the first commit under this name: the camera overlay's commit callback for the background thumbs,
 * kind 1, as the first commit's DispatchRunnable kind 1 and ActionLambda kind 12 do it: once the overlay's view is at
 * least created, the list scrolls to the first checked thumb, which is selected in the screen's view model (no checked
 * thumb throws, as written there).
 */
class ThumbsCommitCallback(val kind: Int, val overlay: CameraOverlayView, val thumbs: List<CheckableSimpleGalleryResource>) : Runnable {
    override fun run() {
        check(kind == 1) { "ThumbsCommitCallback kind $kind has no caller" }
        AppUtils.onViewStateAtLeast(overlay, Lifecycle.State.CREATED) {
            val index = thumbs.indexOfFirst { it.checked }
            if (index < 0) throw NoSuchElementException("Collection contains no element matching the predicate.")
            overlay.findViewById<RecyclerView>(R.id.bgEffectGalleryListView).smoothScrollToPosition(index)
            (overlay.actionCallback as? ScreenCallbacks)?.owner?.viewModel?.selectGalleryResource(thumbs[index].data)
        }
    }
}
