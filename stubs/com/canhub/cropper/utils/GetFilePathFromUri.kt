// Stands in for the image cropper's getFilePathFromUri (com.canhub.cropper.utils; not in aars): a file URI's path as
// it is; any other URI's content copied into a file in the cache directory (a new name each call when uniqueName,
// else one fixed name), whose path is answered.
package com.canhub.cropper.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

fun getFilePathFromUri(context: Context, uri: Uri, uniqueName: Boolean): String {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
    val file = File(context.cacheDir, if (uniqueName) "temp_file_${System.currentTimeMillis()}" else "temp_file")
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file.path
}
