package app.creator.ui

import android.graphics.Bitmap
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Missing from the first commit (StoragePermissionChecker calls it): shows the gallery's newest image on the
 * recorder's picker button (`closeIcon`, CreateVideoClickListener kind 8), on the main thread, since the checker
 * runs on Dispatchers.Default.
 */
internal fun CreateVideoFragment.createLatestGalleryImageHandler() = FlowCollector<Bitmap> { bitmap ->
    withContext(Dispatchers.Main) { binding.closeIcon.setImageBitmap(bitmap) }
}
