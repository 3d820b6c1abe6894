/*
 * Finds the last media URI on the configured dispatcher and publishes it to lastMediaLive as a
 * one-shot ContentSource, or as UnknownSource when it is null or Uri.EMPTY.
 */
package app.camera2

import android.net.Uri
import app.effects6.ConfigHolder
import app.dialog.OneShotValue
import kotlinx.coroutines.withContext

internal suspend fun CameraViewModel.loadSourceUri() {
    val videoUri = withContext(ConfigHolder.defaultConfig.dispatcher) {
        findLastMediaContinuation()
    }
    val result = if (videoUri == null || videoUri == Uri.EMPTY) {
        OneShotValue(UnknownSource.INSTANCE)
    } else {
        OneShotValue(ContentSource(videoUri))
    }
    lastMediaLive.value = result
}
