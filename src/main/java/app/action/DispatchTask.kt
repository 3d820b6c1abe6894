package app.action

import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.gallery.GalleryFragment
import app.gallery.GalleryFragment2
import com.fenriro.sdk.ve.flow.VideoCreationActivity

/**
 * Minimal form of the first commit's DispatchTask (the full file is in pending/: its other kinds are the back presses
 * of the live, editor and effects screens of other parts that don't compile yet). Here only kind 9, the gallery
 * pager's back press, with the first-commit branch in the names GalleryFragment2 has: an open albums panel closes;
 * else a page with a selection clears it, and a page without one disables this callback and hands the host the
 * empty selection. The first-commit file replaces this one when it compiles.
 */
class DispatchTask(val kind: Int, fragment: Fragment) : OnBackPressedCallback(true) {

    val target: Any = fragment

    override fun handleOnBackPressed() {
        if (kind != 9) throw IllegalStateException("DispatchTask kind $kind is in the pending first-commit file")
        val fragment = target as GalleryFragment2
        val albumsParentView: View = fragment.findViewCached(2131361893) as FrameLayout
        if (albumsParentView.visibility == View.VISIBLE) {
            fragment.showAlbums()
        } else {
            val page = fragment.hostCallback
            if (page != null) {
                val mediaPage = page as GalleryFragment
                if (!mediaPage.galleryAdapter.items.isEmpty()) {
                    val listener = mediaPage.pagerCallback
                    if (listener != null) {
                        (listener as GalleryFragment2).removeItems(null)
                    }
                } else {
                    isEnabled = false
                    val host = fragment.resultHandler
                    if (host != null) {
                        (host as VideoCreationActivity).E(fragment.viewModel.editMode, emptyList<Any>())
                    }
                }
            }
        }
    }
}
