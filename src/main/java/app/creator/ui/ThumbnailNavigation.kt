package app.creator.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.app.ellatro.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * Missing from the first commit, written from their caller (CreateVideoThumbnail, the recorder's picked photo):
 * the photo's thumbnail, the post preview's direction and the screen's step to it.
 */

/** The bitmap saved as a PNG in the cache directory; the flow emits the saved file's uri. */
fun computeThumbnail(bitmap: Bitmap, context: Context): Flow<Uri> = flow {
    val file = File(context.cacheDir, "thumbnail_${System.currentTimeMillis()}.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    emit(Uri.fromFile(file))
}

/** Opens the destination that [actionId] names in the navigation host (the container [containerId]) with the argument. */
fun Fragment.addFragment(containerId: Int, actionId: Int, argument: () -> Pair<String, Any?>) {
    findNavController().navigate(actionId, bundleOf(argument()))
}

/** What the host activity is told when the recorder hands a photo on. */
fun interface ActivityCallbacks {
    fun stopInteractionSession()
}

object PostPreviewFragmentDirections {
    fun actionPostPreview(): NavDirections = ActionOnlyNavDirections(R.id.postPreviewFragment)
}
