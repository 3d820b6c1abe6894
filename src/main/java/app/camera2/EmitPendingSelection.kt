/*
 * Stops effects with an empty list only when a mask is set.
 */
package app.camera2

internal suspend fun CameraViewModel.emitPendingSelection() {
    if (maskLive.value != null) {
        arEffectHandler.stopEffects(emptyList())
    }
}
