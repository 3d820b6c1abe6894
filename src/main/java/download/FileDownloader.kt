package download

import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file to a path (VideoDownloadWorker's gift animations): the path once the whole body is written, or an
 * empty string when the download fails.
 */
class FileDownloader(private val client: OkHttpClient) {
    fun downloadTo(url: String, path: String): String {
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return ""
                File(path).outputStream().use { body.byteStream().copyTo(it) }
                path
            }
        } catch (e: Exception) {
            File(path).delete()
            ""
        }
    }
}
