/*
 * Delegates to checkableThumbsHolder.loadEffects and suspends until it returns.
 */
package app.camera2

internal suspend fun CameraViewModel.awaitReadiness() {
    checkableThumbsHolder.loadEffects()
}
