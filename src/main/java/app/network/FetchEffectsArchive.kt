/*
 * Downloads one effects archive, rejects it when the cache has less than three times its reported
 * length free, then saves and unzips it through SaveEffectsArchive on the session's IO dispatcher.
 * HTTP statuses 400–415 and 500–505 are rewrapped as ThumbResult or CameraUtils carrying the code,
 * and other exceptions are returned in Error unchanged.
 */
package app.network

import android.os.StatFs
import android.util.Log
import app.files.AppUtils
import app.result2.EffectsLoadingResult
import app.result2.Error
import effects.repo.CameraUtils
import effects.repo.ReportCollectBlock
import effects.repo.ThumbResult
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class FetchEffectsArchive(
    private val session: ArEffectsSession,
    private val url: String
) {
    suspend operator fun invoke(): EffectsLoadingResult {
        return try {
            // The use block closes the body after saving finishes or throws.
            session.config.downloadArchive(url).use { body ->
                checkSize(body.contentLength())
                val name = AppUtils.fileNameWithoutExtension(url)
                withContext(session.ioDispatcher) {
                    SaveEffectsArchive(session, name, body).invoke()
                }
            }
        } catch (e: HttpException) {
            Log.w("EffectsRemoteDataSource", e)
            var exception = e as Exception
            val code = e.code()
            // For example, 404 becomes ThumbResult("404"), 503 becomes CameraUtils("503"), and 418
            // stays the original HttpException.
            if (code in 400..415) {
                exception = ThumbResult(code.toString())
            } else if (code in 500..505) {
                exception = CameraUtils(code.toString())
            }
            Error(exception)
        } catch (e: Exception) {
            Log.w("EffectsRemoteDataSource", e)
            Error(e)
        }
    }

    // requires free space of three times the archive size
    private fun checkSize(size: Long) {
        val path = session.resourceManager.cacheDir.path
        val availableBytes = StatFs(path).availableBytes
        if (size * 3 > availableBytes) {
            throw ReportCollectBlock()
        }
    }
}
