/*
 * Prepares the session's audio for the video ranges, uploads it for the current language and
 * reports the outcome on uploadStateFlow. A location already cached for that language skips the
 * upload. A successful result stores its location in cachedLanguages for reuse.
 */
package app.captions4

import android.util.Log

internal suspend fun CaptionsProcessor.uploadAudioForCaptions() {
    // A missing-audio exception yields null. The != true check below rejects null as well as false
    // and emits a failure before any upload starts.
    val prepareResult = try {
        val sessionFolder = sessionHelper.getSessionFolder()
        captionsRepository.prepareAudio(sessionFolder, videoRanges)
    } catch (e: InvalidCaptionsStateException) {
        Log.w("CaptionsProcessor", "Cannot prepare audio: video has no audio")
        null
    }
    if (prepareResult != true) {
        Log.w("CaptionsProcessor", "Cannot upload captions: audio file is not prepared")
        uploadStateFlow.emit(UploadFailure.INSTANCE)
        return
    }
    Log.d("CaptionsProcessor", "Start uploading audio file")
    uploadStateFlow.emit(UploadInProgress.INSTANCE)
    val cachedLocation = cachedLanguages[currentLanguage]
    val uploadResult =
        if (!cachedLocation.isNullOrBlank()) {
            Log.d("CaptionsProcessor", "Use cached location = $cachedLocation")
            SpeechResultSuccess(cachedLocation)
        } else {
            val audioFile = captionsRepository.audioFile
            val uploadResult = if (audioFile == null) {
                Log.w("CaptionsProcessor", "Cannot upload: file does not exist!")
                SpeechResultEmpty.notFound
            } else {
                captionsRepository.loader.upload(audioFile, currentLanguage, audioFile.name)
            }
            Log.d("CaptionsProcessor", "Audio file is uploaded. Received location = $uploadResult")
            uploadResult
        }

    when (uploadResult) {
        // An empty result is reported as a network failure, and notFound as a general failure.
        SpeechResultEmpty.empty -> {
            uploadStateFlow.emit(UploadNoInternetFailure.INSTANCE)
        }

        SpeechResultEmpty.notFound -> {
            uploadStateFlow.emit(UploadFailure.INSTANCE)
        }

        is SpeechResultSuccess -> {
            cachedLanguages[currentLanguage] = uploadResult.location
            uploadStateFlow.emit(UploadSuccess(uploadResult.location))
        }
    }
}
