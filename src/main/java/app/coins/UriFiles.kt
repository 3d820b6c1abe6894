package app.coins

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

/** The file behind a media uri: a file uri's path, or the media store's data column for a content uri; null if none. */
fun Context.getFilePath(uri: Uri): String? = when (uri.scheme) {
    "file" -> uri.path
    "content" -> contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
    else -> null
}

/** The name a media uri shows: the provider's display name, else its last path segment. */
fun Context.getDisplayName(uri: Uri): String {
    val name = if (uri.scheme == "content") {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } else null
    return name ?: uri.lastPathSegment.orEmpty()
}
