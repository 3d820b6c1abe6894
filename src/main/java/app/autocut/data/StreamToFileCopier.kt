/*
 * Copies a response body to a file in 192 KB chunks, reporting progress to a flow collector after
 * each chunk and a finished state once the stream ends.
 */
package app.autocut.data

import okhttp3.ResponseBody as P_2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector

class StreamToFileCopier(
    private val destination: File,
    private val trackId: String,
    private val body: P_2
) {

    suspend fun collectTo(collector: FlowCollector<TrackDownloadState>) {
        var bytesCopied = 0L
        val totalBytes = body.contentLength()
        val input = body.byteStream()

        // Any existing file at the destination is truncated.
        FileOutputStream(destination).use { output ->
            val buffer = ByteArray(192 * 1024)
            var bytesRead = 0

            while (input.read(buffer).also { read ->
                    bytesRead = read
                } >= 0) {
                output.write(buffer, 0, bytesRead)
                // With 196,608 bytes copied of a declared 1,000,000, progress is 19; an unknown
                // length (-1) keeps it at 0.
                bytesCopied += bytesRead
                // Progress as a percentage of the declared content length.
                val progress = if (totalBytes > 0) (100 * bytesCopied / totalBytes).toInt() else 0
                collector.emit(TrackDownloading(trackId, progress))
            }
        }
        collector.emit(TrackDownloaded(destination, trackId))
    }
}
