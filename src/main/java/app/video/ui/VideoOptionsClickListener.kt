/*
 * Turns a click on a video options button into one of three actions chosen by action: open a
 * screen with the current VideoItem, open a screen with the video's user id and video id, or
 * report the video as deleted and go back. Every branch reads the video from the fragment's args
 * and uses the fragment's NavController, so the fragment must be attached to a navigation host
 * when clicked.
 */
package app.video.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.app.ellatro.features.video.presentation.fragments.VideoOptionsFragment
import com.ellatro.core.data.video.model.VideoItem
import java.io.Serializable

/** Handles the video option buttons; [action] selects which one was clicked. */
class VideoOptionsClickListener(
    val videoOptionsFragment: VideoOptionsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Puts videoItem into the bundle the same way VideoOptionsArgs.toBundle does,
            // Parcelable first, then Serializable, otherwise UnsupportedOperationException, and
            // then navigates by the id 2131363457 with that bundle.
            0 -> {
                val navController = videoOptionsFragment.findNavController()
                val direction = VideoItemDirection(videoOptionsFragment.args.videoItem)
                val bundle = Bundle()
                val videoItem = direction.videoItem
                if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java)) {
                    bundle.putParcelable("videoItem", videoItem as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
                        throw UnsupportedOperationException(
                            VideoItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("videoItem", videoItem as Serializable)
                }
                navController.navigate(2131363457, bundle, null)
            }
            // isMedia is always true on this path; userId and videoId are copied from the args'
            // video item as strings.
            1 -> {
                val navController = videoOptionsFragment.findNavController()
                val direction = UserVideoDirection(
                    videoOptionsFragment.args.videoItem.userId,
                    videoOptionsFragment.args.videoItem.id,
                    true
                )
                val bundle = Bundle()
                bundle.putString("userId", direction.userId)
                bundle.putString("videoId", direction.videoId)
                bundle.putBoolean("isMedia", direction.isMedia)
                navController.navigate(2131362818, bundle, null)
            }
            else -> {
                // Any action other than 0 and 1 lands here; if the fragment has no activity no
                // result is set, but navigateUp still runs.
                videoOptionsFragment.activity?.supportFragmentManager?.setFragmentResult(
                    "deleted_video",
                    bundleOf("deleted_video" to videoOptionsFragment.args.videoItem)
                )
                videoOptionsFragment.findNavController().navigateUp()
            }
        }
    }
}
