/*
 * Forwards the chosen media source to checkableThumbsHolder.selectEffect and suspends until it
 * finishes.
 */
package app.camera2

import media.MediaSource

internal suspend fun CameraViewModel.processSelectedItem(item: MediaSource) {
    checkableThumbsHolder.selectEffect(item)
}
