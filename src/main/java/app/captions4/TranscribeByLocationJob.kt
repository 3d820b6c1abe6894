/*
 * Makes one attempt to load transcribed captions from a server location and maps the repository
 * result to a state on transcribeStateFlow. Each attempt first emits an in-progress state. Only
 * the no-content case schedules a retry, by emitting a requested state after a wait.
 */
package app.captions4

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun CaptionsProcessor.transcribeByLocationJob(location: String) {
    // Counts attempts; the no-content log reports this count.
    progress++

    Log.d("CaptionsProcessor", "Transcribe by location = $location")

    transcribeStateFlow.emit(TranscribeStateInProgress.INSTANCE)

    when (val result = captionsRepository.loadCaptions(location)) {
        TranscribeResultNotFound.INSTANCE -> {
            Log.w("CaptionsProcessor", "Server could not find transcribed result by location. Restart!")
            transcribeStateFlow.emit(TranscribeStateNotFound.INSTANCE)
        }

        is TranscribeResultSuccess -> {
            transcribeStateFlow.emit(TranscribeStateSuccess(result.resultList))
        }

        TranscribeResultNoInternetConnection.INSTANCE -> {
            transcribeStateFlow.emit(TranscribeStateNoInternetConnection.INSTANCE)
        }

        // The result is not ready yet. Wait timeoutMs, then ask for another attempt only if
        // animationJob exists and is not cancelled. A null job yields null, which is not false, so
        // no request is emitted.
        TranscribeResultNoContent.INSTANCE -> {
            Log.d("CaptionsProcessor", "No transcribed results by location = $location, attempt = $progress!")
            delay(timeoutMs)
            if (animationJob?.isCancelled == false) {
                transcribeStateFlow.emit(TranscribeStateRequested(true))
            }
        }

        is TranscribeResultFailure -> {
            transcribeStateFlow.emit(TranscribeStateFailure.INSTANCE)
        }
    }
}
