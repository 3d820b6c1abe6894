/*
 * Builds a watermark image: loads a sticker drawable as a bitmap and hands it, a new temp PNG in
 * the cache directory and the user's "@name" handle (empty when no name is stored) to
 * saveWatermarkedImage. The path of the file that its callback returns goes to result, or null if
 * it returns none. Any exception thrown inside the try calls error instead.
 */
package app.creator.jobs

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import java.io.File

suspend fun CreateVideoViewModel.addWatermarkJob(error: () -> Unit, uri: String, result :(String?) -> Unit) {
    try {
        val context = EllaTroApp.getAppContext()
        val originalBitMap = ContextCompat.getDrawable(context, R.drawable.background_sticker)?.toBitmap()

        // If the drawable cannot be loaded, neither result nor error is called.
        if (originalBitMap != null) {
            val imageTemp = File.createTempFile("watermark", ".png", context.cacheDir)
            val userObject = sessionManager.getUserName()
            val userInfo = if (userObject.isNullOrEmpty()) {
                ""
            } else {
                "@$userObject"
            }
            CreateVideoViewModel.saveWatermarkedImage(this, imageTemp, originalBitMap, userInfo) {
                result(it?.absolutePath)
            }
        }
    } catch (e: Exception) {
        error()
        e.printStackTrace()
    }

}
