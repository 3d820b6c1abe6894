/*
 * Runs the audio upload for the current language on the Default dispatcher and suspends until it
 * finishes.
 */
package app.captions4

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CaptionsProcessor.handleUploadCaptions() {
    Log.d("CaptionsProcessor", "Handle upload captions by language = $currentLanguage")
    withContext(Dispatchers.Default) {
        uploadAudioForCaptions()
    }
}
