/*
 * Queries MediaStore for image file paths, newest first by date added, and emits a reduced-size
 * bitmap of the first one. Nothing is emitted when the query returns null or no rows, or when the
 * file cannot be decoded.
 */
package app.creator.jobs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Bitmap>.latestGalleryImageJob() {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
    val cursor = EllaTroApp.getAppContext().contentResolver
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)

    cursor?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val imagePath = cursor.getString(columnIndex)
            val options = BitmapFactory.Options().apply {
                // A sample size of 8 decodes at one eighth of each dimension, so a 4000×3000 image
                // becomes 500×375.
                inSampleSize = 8
            }
            val bitmap = BitmapFactory.decodeFile(imagePath, options)
            if (bitmap != null) emit(bitmap)
        }
    }
}
