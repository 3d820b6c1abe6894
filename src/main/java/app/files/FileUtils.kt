/*
 * Helpers for reading a JSON file, resolving a Uri's MIME type, extracting a zip archive and
 * waiting for a file that is still being written. The MIME lookup checks mimeTypeAliases only for
 * content URIs. unzipFile writes entries into the archive's own directory. waitForFileOrNull wraps
 * waitForFileComplete and turns its two failure exceptions into null. All helpers log under
 * LOG_TAG.
 */
@file:JvmName("FileUtils")

package app.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.TimeoutException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

private const val LOG_TAG = "CoreFileExt"

/**
 * Renames a nonstandard type reported by a content provider to its standard form; types not listed
 * pass through unchanged.
 */
@JvmField val mimeTypeAliases = mapOf(
    "image/jpg" to "image/jpeg",
)

/**
 * Falls back to an empty object when the file is missing, empty or holds malformed JSON, logging
 * the parse error; I/O errors from readText are not caught.
 */
public fun File.loadJsonObject(): JSONObject {
    return try {
        if (exists() && length() > 0) JSONObject(readText()) else JSONObject()
    } catch (e: JSONException) {
        Log.w(LOG_TAG, e)
        JSONObject()
    }
}

public fun Uri.getMimeType(context: Context): String? {
    // Content URIs ask the resolver. Other URIs use the lowercased text after the last dot, so
    // ".../photo.JPG" is looked up as "jpg". The result is null when the type is unknown.
    return if (scheme == ContentResolver.SCHEME_CONTENT) {
        val originalType = context.contentResolver.getType(this)
        originalType?.let { type ->
            mimeTypeAliases[type] ?: type
        }
    } else {
        val fileExtension = toString().substringAfterLast(".").lowercase()
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    }
}

public fun unzipFile(zipFile: File) {
    val fileInputStream = FileInputStream(zipFile)
    val buffer = ByteArray(size = 1024)
    // Entries are extracted beside the archive; if the path has no parent, the archive's own path
    // is used.
    val parentPath = zipFile.parent ?: zipFile.path
    val canonicalPath = File(parentPath).canonicalPath
    val zipInputStream = ZipInputStream(BufferedInputStream(fileInputStream))
    zipInputStream.use { inputStream ->
        while (true) {
            val zipEntry = inputStream.nextEntry ?: break
            // canonicalPath resolves "..", so an entry named "../x" lands outside the directory
            // and fails the check below.
            val entryLocation = "$canonicalPath/${zipEntry.name}"
            val entryFile = File(entryLocation)
            // Skip entries that would end up outside the target directory
            if (!entryFile.canonicalPath.startsWith(canonicalPath + File.separator)) {
                continue
            }
            // An existing directory with the same name is deleted with all its contents before it
            // is recreated.
            if (zipEntry.isDirectory) {
                if (entryFile.exists()) {
                    entryFile.deleteRecursively()
                }
                entryFile.mkdirs()
                continue
            }
            entryFile.parent?.let { parent ->
                val parentFile = File(parent)
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
            }
            FileOutputStream(entryLocation).use { fileOutputStream ->
            while (true) {
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each file gets only its own bytes.
                val read = inputStream.read(buffer)
                when (read) {
                    -1 -> break
                    else -> fileOutputStream.write(buffer,
                        /* off = */ 0,
                        /* len = */ read)
                }
            }
            }
            inputStream.closeEntry()
        }
        val unzippedFile = "$canonicalPath/${zipFile.nameWithoutExtension}"
        val result = File(unzippedFile)
    }
}

/**
 * Polls the length every 500 ms and returns once two successive reads are equal and positive. A
 * length that stays at zero, including a missing file, throws FileNotFoundException.
 */
public suspend fun File.waitForFileComplete(
    timeoutMillis: Long,
) {
    require(timeoutMillis > 0)
    val waitInterval = 500L
    // For example, 1200 ms gives 2 polls. Below 500 ms this gives 0, but the do-while still checks
    // once and sleeps 500 ms before timing out.
    var intervals = (timeoutMillis / waitInterval).toInt()
    // No real length equals Long.MIN_VALUE, so the first read can never count as stable.
    var currentLength = Long.MIN_VALUE
    var updatedLength: Long
    do {
        updatedLength = this@waitForFileComplete.length()
        Log.d(LOG_TAG,
            "Wait: current = $currentLength, updated = $updatedLength; ${this@waitForFileComplete.absolutePath}")
        if (updatedLength == currentLength) {
            if (updatedLength > 0) {
                Log.d(LOG_TAG, "Completed = ${this@waitForFileComplete.absolutePath}")
                return
            } else {
                throw FileNotFoundException(
                    "File ${this@waitForFileComplete.absolutePath} does not exist!"
                )
            }
        }
        delay(waitInterval)
        currentLength = updatedLength
        intervals -= 1
    } while (intervals > 0)
    throw TimeoutException(
        "Timeout! File = ${absolutePath} should have been completed!"
    )
}

/**
 * Cancellation and other exceptions still propagate; only a timeout (logged) or a missing or empty
 * file yields null.
 */
public suspend fun File.waitForFileOrNull(
    timeoutMillis: Long,
): File? {
    return try {
        waitForFileComplete(timeoutMillis)
        this
    } catch (e: TimeoutException) {
        Log.w(LOG_TAG, "Timeout while waiting for access to file = ${this.absolutePath}")
        // Don't forward the exception, just show a warning
        null
    } catch (e: FileNotFoundException) {
        // The file doesn't exist
        null
    }
}
