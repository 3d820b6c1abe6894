/*
 * Wraps a CaptionsService so that asking for a transcription and uploading an audio file return
 * result values instead of throwing. Both methods follow the same steps: check that the service
 * and the needed base URL are there, call the service, then sort the response or exception into a
 * result. The API key is read from the manager on every call, but the service is read only once.
 * Only CancellationException is rethrown, so coroutine cancellation still reaches the caller.
 */
package app.captions4

import android.os.SystemClock
import android.util.Log
import captions2.CaptionLanguage
import java.net.UnknownHostException as a_2
import retrofit2.HttpException as s_2
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import java.net.ConnectException
import okhttp3.RequestBody.Companion.asRequestBody

class CaptionsApi(private val captionsService: CaptionsApiManager) : CaptionsLoader {
    /**
     * Read once, when the object is built. If it is null then, both methods return early on every
     * call.
     */
    private val api: CaptionsService? = captionsService.getCaptionsService().value

    override suspend fun transcribe(location: String): CaptionsResult {
        if (api == null) {
            Log.w("CaptionsApi", "Cannot transcribe : API is not initialized")
            return CaptionsResultFailure(IllegalStateException("Captions API is not initialized"))
        }
        // A null URL becomes empty, so the single isEmpty check below covers both cases.
        val transcribeApiUrl = captionsService.getTranscribeApiUrl() ?: ""
        if (transcribeApiUrl.isEmpty()) {
            Log.w("CaptionsApi", "Cannot upload: Transcribe API url is not set")
            return CaptionsResultFailure(IllegalStateException("Transcribe API url is not set"))
        }

        val startTs = SystemClock.elapsedRealtime()
        val result = try {
            // A missing API key is sent as an empty query value rather than stopping the call.
            val response = api.requestTranscription(
                baseUrl = transcribeApiUrl,
                apiKey = captionsService.getApiKey() ?: "",
                location = location,
                keepAlive = "1",
            )

            // 204 is checked before the body because a 204 carries no body and would otherwise
            // fall into the "Unknown state" failure.
            if (response.raw().code == 204) {
                // No captions
                CaptionsResultState.noSpeech

            } else {

                response.body()?.let {
                    // OK
                    CaptionsResultSuccess(it)
                } ?: run {
                    // Successful response without body
                    CaptionsResultFailure(IllegalStateException("Unknown state!"))
                }
            }

        } catch (e: s_2) {
            // HTTP
            when (e.code()) {
                // Maps status codes: 204 means no speech, 404 means unknown, and any other code
                // becomes a failure that keeps the exception.
                204 -> CaptionsResultState.noSpeech

                404 -> CaptionsResultState.unknown

                else -> CaptionsResultFailure(e)
            }

        } catch (e: a_2) {
            // Network
            CaptionsResultState.notAvailable

        } catch (e: ConnectException) {
            // Network
            CaptionsResultState.notAvailable

        } catch (e: CancellationException) {
            // Must come before the generic Exception branch, which would otherwise turn
            // cancellation into an ordinary failure.
            throw e

        } catch (e: Exception) {
            // Other
            CaptionsResultFailure(e)
        }

        // Measured after the try, so the logged time covers success and error paths alike.
        val elapsed = SystemClock.elapsedRealtime() - startTs
        Log.d("CaptionsApi", "Transcribe request time = $elapsed ms")
        return result
    }

    override suspend fun upload(file: File, language: CaptionLanguage, key: String): SpeechResult {
        if (api == null) {
            Log.w("CaptionsApi", "Cannot upload : API is not initialized")
            return SpeechResultEmpty.notFound
        }
        val uploadApiBaseUrl = captionsService.getUploadApiUrl() ?: ""
        if (uploadApiBaseUrl.isEmpty()) {
            Log.w("CaptionsApi", "Cannot upload: Upload API url is not set")
            return SpeechResultEmpty.notFound
        }

        Log.d("CaptionsApi", "Upload to = $uploadApiBaseUrl, source = $file, key = $key")

        val result = try {
            val languageCode = language.code
            // The file name is appended as a path segment, for example base "/upload" with
            // "clip.mp4" gives "/upload/clip.mp4".
            val uploadUrl = "$uploadApiBaseUrl/${file.name}"

            val response = api.uploadAudio(
                baseUrl = uploadUrl,
                languageCode = languageCode,
                apiKey = captionsService.getApiKey() ?: "",
                body = file.asRequestBody(null)
            )

            val rawResponse = response.raw()
            val transcribeId = rawResponse.headers["x-transcribe-id"]

            // A 2xx status without the x-transcribe-id header still counts as notFound.
            if (rawResponse.isSuccessful && transcribeId != null) {
                // All ok
                SpeechResultSuccess(transcribeId)
            } else {
                // Unsuccessful response or no transcribe id
                Log.d("CaptionsApi", "Uploading failed = ${rawResponse.code}")
                SpeechResultEmpty.notFound
            }

        } catch (e: a_2) {
            Log.w("CaptionsApi", "Cannot upload audio file", e)
            // Network failures give empty, while HTTP failures and other errors give notFound, so
            // callers can tell the two apart.
            SpeechResultEmpty.empty

        } catch (e: ConnectException) {
            Log.w("CaptionsApi", "Cannot upload audio file", e)
            SpeechResultEmpty.empty

        } catch (e: CancellationException) {
            throw e

        } catch (e: Throwable) {
            // Other
            Log.w("CaptionsApi", "Cannot upload audio file", e)
            SpeechResultEmpty.notFound
        }

        return result
    }
}
