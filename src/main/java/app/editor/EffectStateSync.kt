/*
 * Adds one AR effect to the editor and then republishes which editing tools are available. The
 * effect is first loaded through loadArEffect, wrapped in an EffectRequest and passed to
 * effectController. The MediaSource flags are then read from that same controller, so they reflect
 * its state after the add.
 */
package app.editor

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import effectstate.EffectRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun EditorViewModel.effectStateSync(effect: ArEffect) = coroutineScope {
    // async is awaited at once, so the load completes before addEffect runs and nothing overlaps.
    val effectItem = async { loadArEffect(effect = effect, vm = this@effectStateSync) }.await()
    effectController.addEffect(EffectRequest(effectItem))
    // While editorStartupLoader has isUpdating set, adds post nothing; timelineEffectsRebuilder
    // posts one snapshot itself once it clears the flag.
    if (!isUpdating.get()) {
        stateData.postValue(
            MediaSource(
                isColorAvailable = effectController.containsColor(),
                isAutoCutAvailable = effectController.containsAutoCutState(),
                isTrimAvailable = effectController.containsTime(),
                isOverlayAvailable = effectController.containsInteraction(),
                isAudioAvailable = effectController.musicEffects.isNotEmpty() || effectController.hasVolumeChange(),
                isStickerAvailable = effectController.containsText(),
                isTextAvailable = effectController.containsSticker(),
                hasArEffectsToRemove = isAutoCutAvailable,
                isOverlaySelected = effectController.containsBlur(),
                hasCaption = effectController.containsCaptions() && !effectController.containsVisual(),
                hasVisualEffect = effectController.containsVisual(),
                hasAudioEffect = hasAudioEffects()
            )
        )
    }
}
