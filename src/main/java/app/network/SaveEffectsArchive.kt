/*
 * Copies the response body to <cacheDir>/<name>.zip, unzips it, and returns Success with the path
 * from the unzip, or Error on any exception.
 */
package app.network

import android.util.Log
import app.archive.ZipUtils
import app.autocut.data.StreamToFileCopy
import app.result2.EffectsLoadingResult
import app.result2.Error
import app.result2.Success
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class SaveEffectsArchive(
    private val session: ArEffectsSession,
    private val name: String,
    private val body: ResponseBody
) {
    suspend operator fun invoke(): EffectsLoadingResult {
        val archive = File("${session.resourceManager.cacheDir}/$name.zip")
        return try {
            val stream = body.byteStream()
            withContext(session.ioDispatcher) {
                StreamToFileCopy(stream, archive, null).invokeSuspend(Unit)
            }
            val path = ZipUtils.unzip(archive).toString()
            Success(path)
        } catch (e: Exception) {
            Log.w("EffectsRemoteDataSource", e)
            Error(e)
        } finally {
            // The zip is deleted on both success and failure, so only the unzipped output stays in
            // the cache.
            archive.delete()
        }
    }
}
