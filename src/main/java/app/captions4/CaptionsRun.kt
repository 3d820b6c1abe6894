package app.captions4

import app.captions2.CaptionsCancelled
import captions2.CaptionsData
import captions2.CaptionsInProgress
import captions2.CaptionsResult
import captions2.CaptionsStatus
import captions2.CaptionsSuccess
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The blocks CaptionsProcessor launches and combines (nowhere in the first commit; written from its calls).

/** One pass: the animated progress runs while the sound is uploaded and its transcription is asked for until it is done. */
class UploadAudioBlock(private val processor: CaptionsProcessor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.animationJob = scope.launch { processor.startProgressAnimation() }
        processor.handleUploadCaptions()
        val upload = processor.uploadStateFlow.value
        if (upload is UploadSuccess) {
            do {
                processor.transcribeByLocationJob(upload.location)
            } while (processor.transcribeStateFlow.value is TranscribeStateRequested)
        }
        processor.cleanupCaptions()
    }
}

/** After a stop: the animation ends and the progress starts again from nothing. */
class CaptionsPresenter(private val processor: CaptionsProcessor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.cleanupCaptions()
        processor.progressFlow.emit(0)
    }
}

/** The upload's and the transcription's states as the one captions state that the editor shows. */
class CombinedStateLambda(@Suppress("UNUSED_PARAMETER") processor: CaptionsProcessor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int) : suspend (Any?, Any?) -> CaptionsResult {
    override suspend fun invoke(upload: Any?, transcribe: Any?): CaptionsResult = when {
        upload is UploadCanceled -> CaptionsCancelled.INSTANCE
        upload is UploadFailure || upload is UploadNoInternetFailure -> CaptionsStatus.FAILED
        upload is UploadDefault -> CaptionsStatus.NOT_REQUESTED // none asked for, or a finished pass stopped (reset)
        transcribe is TranscribeStateSuccess -> CaptionsSuccess(ArrayList(transcribe.resultList.map {
            (it as TimedCaption).let { c -> CaptionsData(UUID.randomUUID(), c.startMs, c.endMs, c.text) } }))
        transcribe is TranscribeStateFailure || transcribe is TranscribeStateNoInternetConnection || transcribe is TranscribeStateNotFound -> CaptionsStatus.FAILED
        else -> CaptionsInProgress(null)
    }
}

/** Ends the pass and what it started (the view model's release when it is cleared). */
fun CaptionsProcessor.release() {
    uploadJob?.cancel(null)
    cleanupCaptions()
}
