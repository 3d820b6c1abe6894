// Stands in for the image cropper's (com.canhub.cropper, android-image-cropper; not in aars) activity-result contract,
// its options and its result: the options carry only what the app sets (the image sources and a fixed aspect ratio),
// the result the cropped image's file URI or the error. CropImageActivity (stand-in) does the picking and cropping.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {
    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent(context, CropImageActivity::class.java)
            .putExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE, input.uri)
            .putExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS, input.cropImageOptions)

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        if (resultCode == Activity.RESULT_CANCELED || intent == null) return CropImage.CancelledResult
        return CropImageView.CropResult(intent.data, intent.getSerializableExtra(CropImage.CROP_IMAGE_EXTRA_ERROR) as Exception?)
    }
}

/** The image to crop (null: the activity asks for one) and how. */
data class CropImageContractOptions(val uri: Uri?, val cropImageOptions: CropImageOptions)

data class CropImageOptions(
    val imageSourceIncludeGallery: Boolean = true,
    val imageSourceIncludeCamera: Boolean = true,
    val fixAspectRatio: Boolean = false,
    val aspectRatioX: Int = 1,
    val aspectRatioY: Int = 1,
) : Serializable

class CropImageView {
    /** The cropped image's URI, or the error that stopped the crop (then no URI). */
    open class CropResult(val uriContent: Uri?, val error: Exception?)
}

object CropImage {
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS"
    const val CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    object CancelledResult : CropImageView.CropResult(null, Exception("cropping has been cancelled by the user"))
}
