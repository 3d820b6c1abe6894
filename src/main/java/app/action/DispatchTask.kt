package app.action

import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import app.gallery.GalleryFragment
import app.gallery.GalleryFragment2
import app.ui.binding.BroadcastStageBinding
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.fenriro.sdk.ve.flow.VideoCreationActivity

/**
 * Minimal form of the first commit's DispatchTask (the full file is in pending/: its other kinds are the back presses
 * of the editor and effects screens of other parts that don't compile yet, with unsettled names `v_2`, `S_2`,
 * `t3.v_2`, `Ha.*`). Here two kinds, with the first-commit branches in the names the built screens have:
 * kind 3, the host screen's back presses its close button (BroadcastClickListener kind 7); kind 9, the gallery
 * pager's back press: an open albums panel closes; else a page with a selection clears it, and a page without one
 * disables this callback and hands the host the empty selection. Other kinds throw. The first-commit file replaces
 * this one when it compiles.
 */
class DispatchTask(val kind: Int, val target: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            3 -> {
                val post = target as LiveBroadcastFragment
                (post.binding as BroadcastStageBinding).actionText.performClick()
            }
            9 -> {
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
            else -> throw UnsupportedOperationException("DispatchTask kind $kind is in the pending first-commit file")
        }
    }
}
