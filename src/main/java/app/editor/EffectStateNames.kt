package app.editor

import app.editor3.EffectUriProvider
import app.effects.mask.MaskEffect
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Names that the Kotlin retellings of the view model's steps (EffectStateSync, PlaybackStateJob) call and no file
 * declares, written from their calls.
 */

/** The AR effect as the timeline's mask effect, made from its uri as EffectUriProvider kind 0 makes it. */
internal suspend fun loadArEffect(effect: ArEffect, vm: EditorViewModel): MaskEffect =
    EffectUriProvider(effect, 0).resolveUri()

/**
 * The tools' availability under the retelling's names, as the view model's [AppliedEffectsState]: each flag goes to
 * the place where the view model's own steps post the same check.
 */
internal fun MediaSource(
    isColorAvailable: Boolean,
    isAutoCutAvailable: Boolean,
    isTrimAvailable: Boolean,
    isOverlayAvailable: Boolean,
    isAudioAvailable: Boolean,
    isStickerAvailable: Boolean,
    isTextAvailable: Boolean,
    hasArEffectsToRemove: Boolean,
    isOverlaySelected: Boolean,
    hasCaption: Boolean,
    hasVisualEffect: Boolean,
    hasAudioEffect: Boolean
) = AppliedEffectsState(
    isColorAvailable, isTrimAvailable, hasVisualEffect, hasAudioEffect, isAudioAvailable, isStickerAvailable,
    isTextAvailable, isOverlayAvailable, isOverlaySelected, hasCaption, isAutoCutAvailable, hasArEffectsToRemove
)

/** Hands the controller's effects and music to the player again (PlaybackStateJob, when playback is to start). */
class RefreshEffectsJob(private val viewModel: EditorViewModel) {
    fun run(scope: CoroutineScope) {
        val player = viewModel.videoPlayer ?: return
        val controller = viewModel.effectsRepository
        player.setEffects(controller.state)
        player.updateMusicEffects(controller.musicEffects)
    }
}
