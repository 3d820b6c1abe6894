/*
 * Video sources must validate as VALID_FILE before checkableThumbsHolder downloads them, while
 * other sources download unchecked. A failed check posts a one-shot InvalidInputException to
 * flashLive instead.
 */
package app.camera2

import app.dialog.OneShotValue
import media.MediaSource
import media.VideoSource
import app.model.InvalidInputException
import app.effects7.ValidationResult

internal suspend fun CameraViewModel.validateMediaSource(source: MediaSource) {
    val isVideoPrepared = when (source) {
        is VideoSource -> (videoValidator.validate(source.sourceUri) == ValidationResult.VALID_FILE)
        else -> true
    }

    when (isVideoPrepared) {
        true -> checkableThumbsHolder.downloadEffect(source)
        false -> flashLive.postValue(OneShotValue(InvalidInputException()))
    }
}
