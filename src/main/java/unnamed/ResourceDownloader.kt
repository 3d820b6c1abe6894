/*
 * Downloads a zip archive from the "cloudUrl" input, saves it in app-private storage, unpacks it
 * into that same directory and deletes the archive. doWork runs the download synchronously and
 * reports success only after extraction finishes. unzip is a standalone helper that skips entries
 * resolving outside the target directory.
 */
package unnamed

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.zip.ZipInputStream

class ResourceDownloader(
    context: Context,
    workerParams: WorkerParameters,
):
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val fileUrl = inputData.getString("cloudUrl") ?: return Result.failure()
        // Without a name, the archive is written as "temp.zip" in filesDir.
        val fileToSave = inputData.getString("fileToSave") ?: "temp"

        val httpClient = OkHttpClient()
        val requestBuilder = Request.Builder()
        requestBuilder.url(fileUrl)
        val request = requestBuilder.build()
        try {
            // execute() blocks this worker thread, and network or I/O errors fall into the catch
            // below as failure.
            val response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val body = response.body ?: return Result.failure()
                val filePath = File(applicationContext.filesDir, "$fileToSave.zip")
                body.byteStream().use { input ->
                    filePath.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                unzip(filePath, applicationContext.filesDir)
                // Reached only after extraction succeeds; if unzip throws, the catch returns
                // failure and the zip stays on disk.
                filePath.delete()
                return Result.success()
            } else {
                response.close()
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }

    companion object{
        fun unzip(zipFile : File, destDir: File) {
            ZipInputStream(zipFile.inputStream()).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    val fileName = entry.name
                    val newFile = File(destDir, fileName)
                    // Canonical paths resolve "..", so an entry like "../x" lands outside destDir
                    // and is skipped; the added separator stops a sibling such as "filesX" passing
                    // the prefix test.
                    if (!newFile.canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                        // entries that would resolve outside the target directory are skipped
                    } else if (entry.isDirectory) {
                        newFile.mkdirs()
                    } else {
                        newFile.parentFile?.mkdirs()
                        newFile.outputStream().use { output ->
                            val buffer = ByteArray(1024)
                            var len: Int
                            // read returns -1 at the end of the current entry, which ends this
                            // copy loop.
                            while (zipIn.read(buffer).also { len = it } > 0) {
                                output.write(buffer, 0, len)
                            }
                        }
                    }
                    // Skipped entries are closed too, so iteration always advances to the next
                    // entry.
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
        }
    }
}
