/*
 * Decodes the image at a URI into a bitmap and hands it to computeThumbnail. For each value that
 * flow emits, it ends the interaction session and adds the post preview fragment, passing a draft
 * built from the emitted value and the source URI.
 */
package app.creator.ui

import android.net.Uri
import android.provider.MediaStore
import com.app.ellatro.R
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment
import com.ellatro.core.data.videopost.model.DraftVideoData

suspend fun CreateVideoThumbnail(fragment: CreateVideoFragment, uri: Uri) {
    computeThumbnail(
        bitmap = MediaStore.Images.Media.getBitmap(
            fragment.requireContext().contentResolver,
            uri
        ),
        context = fragment.requireContext()
    ).collect {
        fragment.dismissProgressDialog
        fragment.activityCallbacks.stopInteractionSession()
        // The lambda's pair uses the "draftedVideo" key that PostPreviewFragmentArgs reads.
        fragment.addFragment(
            R.id.fragmentContainerLayout,
            PostPreviewFragmentDirections.actionPostPreview().actionId
        ) {
            "draftedVideo" to DraftVideoData(
                it.toString(),
                uri.toString()
            )
        }
    }
}
