// Stands in for the image cropper's CropImageActivity (com.canhub.cropper; not in aars). With no source image it asks
// the gallery for one (GetContent, image/*) when the options include the gallery; it then crops the image to the
// largest centred rectangle of the options' fixed aspect ratio (there is no crop window to drag), writes it as a JPEG
// into the cache directory and answers that file's URI, or the error; a cancelled pick answers RESULT_CANCELED.
package com.canhub.cropper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropImageActivity : ComponentActivity() {
    private val pickImageGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            crop(uri)
        }
    }

    private val options: CropImageOptions
        get() = intent.getSerializableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS) as CropImageOptions? ?: CropImageOptions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val source = intent.getParcelableExtra<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        when {
            source != null -> crop(source)
            options.imageSourceIncludeGallery -> pickImageGallery.launch("image/*")
            else -> {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun crop(uri: Uri) {
        val answer = android.content.Intent()
        try {
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("not an image: $uri")
            var width = bitmap.width
            var height = bitmap.height
            val options = options
            if (options.fixAspectRatio) {
                if (width.toLong() * options.aspectRatioY > height.toLong() * options.aspectRatioX) {
                    width = (height.toLong() * options.aspectRatioX / options.aspectRatioY).toInt()
                } else {
                    height = (width.toLong() * options.aspectRatioY / options.aspectRatioX).toInt()
                }
            }
            val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
            val file = File.createTempFile("cropped", ".jpg", cacheDir)
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            answer.data = Uri.fromFile(file)
        } catch (e: Exception) {
            answer.putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e)
        }
        setResult(RESULT_OK, answer)
        finish()
    }
}
