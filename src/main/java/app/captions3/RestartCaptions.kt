/*
 * Starts captioning over from the top by stopping playback, seeking to the first caption, syncing
 * effects and reloading captions on IO. It then clears matching excluded effects, restarts the
 * processor's audio upload in the chosen language and requests transcription.
 */
package app.captions3

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EffectEditorCaptionsViewModel.restartCaptions() {
    Log.d("CaptionsProcessor", "Restart captions")

    playCaptions(false)

    seekToCaption(0)

    syncEffectsWithTimeline()

    withContext(Dispatchers.IO) {
        reloadCaptions()
    }
    excludedEffects = excludedEffects.filterNot { com.bumptech.glide.c_2.Z(it) }

    captionsProcessor.stopProcessing()
    captionsProcessor.uploadAudio(
        viewModelScope,
        languageLiveData.value
            ?: throw IllegalArgumentException("Required value was null."),
        audioSource
    )
    requestTranscription()
}
