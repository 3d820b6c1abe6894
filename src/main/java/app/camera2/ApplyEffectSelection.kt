/*
 * With a mask present, copies effect.e into recordingProgress when effect.d holds, then stops
 * effects with an empty list.
 */
package app.camera2

import app.haptics.EffectHolder

internal suspend fun CameraViewModel.applyEffectSelection() {
    val actionProvider = maskLive.value
    if (actionProvider != null) {
        val effect = (actionProvider as EffectHolder).effect

        if (effect.d) {
            recordingProgress = effect.e
        }

        arEffectHandler.stopEffects(emptyList())
    }
}
