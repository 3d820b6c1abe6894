/*
 * Turns content URIs into "saf:<fd>/<name>" path strings for native code. Each opened
 * ParcelFileDescriptor is kept in a map keyed by its descriptor number until
 * closeParcelFileDescriptor is called with that number. Both methods that touch the map are
 * synchronized on this object.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Log
import android.util.SparseArray

import androidx.annotation.Keep

import java.io.FileNotFoundException
import java.io.IOException

@Keep
internal object FFmpegHelper {
    private const val SAF_PREFIX = "saf:"
    private const val NBSP = 160.toChar()
    private val pfdMap = SparseArray<ParcelFileDescriptor>()

    @Synchronized
    private fun getSafPath(context: Context, uri: Uri, openMode: String): String? {
        val fileName = getDisplayName(context, uri)
        // A null descriptor or a missing file returns null. Other exceptions propagate.
        val pfd = try {
            context.contentResolver.openFileDescriptor(uri, openMode) ?: return null
        } catch (e: FileNotFoundException) {
            Log.w("ReadFileDescriptor", e)
            return null
        }
        pfdMap.put(pfd.fd, pfd)
        // Example: descriptor 57 and the name "a clip.mp3" give "saf:57/a<NBSP>clip.mp3".
        return SAF_PREFIX + pfd.fd + "/" + fileName
    }

    fun getSafPathForRead(context: Context, uri: Uri): String? {
        return getSafPath(context, uri, "r")
    }

    fun getSafPathForWrite(context: Context, uri: Uri): String? {
        return getSafPath(context, uri, "w")
    }

    // Display name of the content with spaces replaced by non-breaking spaces.
    private fun getDisplayName(context: Context, uri: Uri): String {
        context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use {
            // A missing row, a null name or a failed query all fall back to "unknown".
            if (it.moveToFirst()) {
                return it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    .takeUnless(it::isNull)
                    ?.let(it::getString)
                    ?.correctFileExtension()
                    ?.replace(' ', NBSP)
                    ?: "unknown"
            }
        }
        return "unknown"
    }

    private fun String.correctFileExtension(): String {
        var fileName = this
        // When a space follows the first dot, the text from that dot up to the space is appended.
        // For example, "a.mp4 (1)" becomes "a.mp4 (1).mp4".
        if (indexOf('.') > 0 && indexOf(' ') > indexOf('.')) {
            fileName += substring(indexOf('.'), indexOf(' '))
        }
        return fileName
    }

    @JvmStatic
    @Synchronized
    @Throws(IOException::class)
    private fun closeParcelFileDescriptor(fd: Int) {
        // Unknown descriptor numbers are ignored. close runs before removal, so if it throws, the
        // entry stays in the map.
        pfdMap[fd]?.apply {
            close()
            pfdMap.delete(fd)
        }
    }
}
