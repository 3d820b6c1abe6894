package app.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The sound picker's download helper (the view model's third dependency, which the first commit's factory builds
 * and the view model names AppCoroutineDispatchers): effectsDirPath copies the stream at url into the file at path,
 * off the caller's thread, and answers that path.
 */
class AudioPlayerHelper {
    suspend fun effectsDirPath(url: String, path: String): String = withContext(Dispatchers.IO) {
        val file = File(path)
        file.parentFile?.mkdirs()
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        path
    }
}
