/*
 * Rebuilds the editor's whole effect state from a serialized session. The controller, the
 * non-color object effects, the snapshot and the histories are cleared first. Each serialized
 * group (timed visual, auto-cut, object, music) is then turned into EffectRequest or
 * EditorMusicEffect values for effectController, and object effects are also re-added to
 * objectEffects. editorStartupLoader sets isUpdating and starts loadingJob before calling this.
 * The function ends by clearing the flag, posting one MediaSource snapshot, cancelling that job
 * and setting playback to IDLE.
 */
package app.editor

import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.effects.EffectTransform
import com.fenriro.sdk.core.effects.VisualEffect
import com.fenriro.sdk.veui.domain.effects.CircleShape
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.`ObjectEffect$BlurEffect$ShapeType`
import com.fenriro.sdk.veui.domain.effects.RectangleShape
import app.editor3.SerializedEditorEffects
import app.editor4.BlurEffectParams
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import app.effects6.ConfigHolder
import app.player.PlayerState as PlaybackState
import com.fenriro.sdk.core.effects.EffectFactory
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import effectstate.EffectRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun EditorViewModel.timelineEffectsRebuilder(serialized: SerializedEditorEffects) {
    // cleaning all data;
    effectController.clearAll()

    // Color effects survive the restore; every other object effect is removed. The loop walks a
    // filtered copy, not the live set that removeEffect may change.
    val activeEffects = (objectEffects.value ?: emptySet()).filterNot { it is ColorEffect }
    activeEffects.forEach { arEffect ->
        removeEffect(arEffect, false)
    }
    // The snapshot and all three histories are emptied, so the restored session starts with
    // nothing from earlier edits.
    effectSnapshot?.reset()
    overlayHistory.clear()
    videoHistory.clear()
    audioHistory.clear()
    // With no player attached, the saved volume is skipped.
    videoPlayer?.setVolume(serialized.videoVolume)
    // Only a saved color entry posts a deferred title; without one, deferTitle keeps its current
    // value.
    serialized.color?.let {
        deferTitle.postValue(
            DeferredTitle(
                title = it.title
            )
        )
    }
    // Пробуем воссоздать визуальные эффекты
    val musicEffects = (serialized.visualEffects as List<SerializableTimedEffectParams>).filter { it.type == 4 }
    // Type-4 timed items go to visualEffectsRecord rather than the controller; markChanged follows
    // the assignment so the record is flagged after it holds the new list.
    visualEffectsRecord.musicEffects = musicEffects
    visualEffectsRecord.markChanged()

    // contains uses equality, so the type-4 items are left out here. For example, 5 saved items
    // with 2 of type 4 leave 3.
    val visualTimedEffects = (serialized.visualEffects as List<SerializableTimedEffectParams>).filterNot { item ->
        musicEffects.contains(item)
    }

    // addTimedEffect can return null; such items are dropped and the rest keep their saved order.
    val tempEffectController = ArrayList<EffectRequest>()
    visualTimedEffects.forEach { serializableTimedEffectParams ->
        addTimedEffect(serializableTimedEffectParams)?.let { effect ->
            tempEffectController.add(effect)
        }
    }

    val newList = ArrayList<EffectRequest>()
    // An auto-cut entry is dropped when no provider is found or the provider does not give a
    // VisualEffect. Timeline times are narrowed with toInt.
    serialized.autoCutEffects.effects.forEach {
        findEffectProvider(it)?.let { provider ->
            (provider.provide() as? VisualEffect)?.let { effect ->
                createEffectInstance(
                    effect = effect,
                    startTimeMs = it.startOnTimelineMs.toInt(),
                    durationMs = it.effectDurationMs.toInt()
                )
            }?.let { effect ->
                newList.add(effect)
            }
        }
    }

    // Object effects are restored in a fixed order; each kind rebuilds its own timeline item
    val objectEffectRequests = ArrayList<EffectRequest>()
    (serialized.objectEffects as List<SerializableObjectEffectParams>).sortedBy { it.creationTimestampMs }.forEach { params ->
        val request = when (params) {
            is TextEffectParams -> restoreTextEffect(params)
            is StickerEffectParams -> {
                // The sticker enters objectEffects and also yields a timeline request, both built
                // from the same uuid, coordinates and times.
                val uuid = params.uuid
                val coordinates = params.coordinatesParams
                val startOnTimelineMs = params.startOnTimelineMs
                val effectDurationMs = params.effectDurationMs
                // The set is copied, or a new LinkedHashSet is used when empty, so the new value
                // is a different instance from the old one.
                val currentEffects = objectEffects.value?.toMutableSet() ?: LinkedHashSet()
                val transform = EffectTransform()
                val stickerEffect = EffectFactory.createStickerEffect(uuid.uuid, params.sourceUri, transform)
                val sticker = StickerObjectEffect(
                    params.timelineIndex,
                    startOnTimelineMs,
                    effectDurationMs,
                    params.creationTimestampMs,
                    params.sourceUri,
                    uuid,
                    coordinates,
                    params.title,
                    params.cachePath,
                    params.isLoaded
                )
                // The coordinates and screenSize are written into the transform that was passed to
                // createStickerEffect above.
                applyCoordinates(
                    transform,
                    coordinates.x,
                    coordinates.y,
                    coordinates.width,
                    coordinates.height,
                    coordinates.scale,
                    coordinates.rotation,
                    screenSize
                )
                currentEffects.add(sticker)
                // The set is republished once per sticker, so observers see each addition
                // separately.
                objectEffects.value = currentEffects
                // Unloaded stickers are prepared in the background on the resourceProvider
                // context. The rebuild does not wait, and their request is still created below.
                if (!params.isLoaded) {
                    viewModelScope.launch(ConfigHolder.defaultConfig.resourceProvider) {
                        prepareSticker(params.sourceUri, params.cachePath, uuid)
                    }
                }
                createEffectInstance(
                    effect = stickerEffect,
                    startTimeMs = startOnTimelineMs.toInt(),
                    durationMs = effectDurationMs.toInt()
                )
            }
            is BlurEffectParams -> {
                // The bitmap load is awaited on the resourceProvider context. A null bitmap drops
                // this blur: it gets no objectEffects entry and no request.
                val bitmap = withContext(ConfigHolder.defaultConfig.resourceProvider) {
                    loadBlurBitmap(params)
                }
                if (bitmap == null) {
                    null
                } else {
                    val uuid = params.uuid
                    val coordinates = params.coordinatesParams
                    val startOnTimelineMs = params.startOnTimelineMs
                    val effectDurationMs = params.effectDurationMs
                    // The shape is matched by name. An unrecognised name drops the blur in the
                    // same way as a missing bitmap.
                    val shapeType: `ObjectEffect$BlurEffect$ShapeType`? = when {
                        BlurShapeNames.isRectangle(params.shape) -> RectangleShape
                        BlurShapeNames.isCircle(params.shape) -> CircleShape
                        else -> null
                    }
                    if (shapeType == null) {
                        null
                    } else {
                        val blurEffect = BlurObjectEffect(
                            uuid,
                            startOnTimelineMs,
                            effectDurationMs,
                            params.timelineIndex,
                            coordinates,
                            params.creationTimestampMs,
                            false,
                            params.label,
                            params.colorValue,
                            shapeType,
                            bitmap,
                            params.intensity
                        )
                        // plus returns a new set; when the value is null, the set holds just this
                        // blur.
                        val currentEffects = objectEffects.value
                        objectEffects.value = currentEffects?.plus(blurEffect) ?: setOf(blurEffect)
                        val transform = EffectTransform()
                        // The blur transform is positioned through applyBlurCoordinates, not the
                        // sticker's applyCoordinates.
                        applyBlurCoordinates(
                            transform,
                            coordinates.x,
                            coordinates.y,
                            coordinates.width,
                            coordinates.height,
                            coordinates.scale,
                            coordinates.rotation,
                            screenSize
                        )
                        createEffectInstance(
                            effect = EffectFactory.createBlurEffect(uuid.uuid, bitmap, transform, params.intensity),
                            startTimeMs = startOnTimelineMs.toInt(),
                            durationMs = effectDurationMs.toInt()
                        )
                    }
                }
            }
            else -> null
        }
        // Null requests are skipped. These come from unknown param types, missing bitmaps and
        // unknown shapes. The rest stay in creationTimestampMs order.
        if (request != null) {
            objectEffectRequests.add(request)
        }
    }

    // The controller's auto-cut list is replaced wholesale with the rebuilt entries.
    val autocut = effectController.autocut
    autocut.effects.clear()
    autocut.effects.addAll(newList)

    // Each saved music effect is kept, whether or not an equalizer matches.
    val params = serialized.musicEffects as List<SerializableMusicEffectParams>
    val list = ArrayList<EditorMusicEffect>()
    params.forEach { it ->
        val musicEffectProvider = effectsRepository.musicProviders.find { equalizerProvider ->
            equalizerProvider.provide().filterGraph == it.equalizerEffectFilter
        }
        // The first provider whose filterGraph equals the saved filter wins, and provide() is
        // called again here for the kept instance. With no match, the equalizer is null.
        val equalizerEffect = musicEffectProvider?.provide()
        list.add(
            EditorMusicEffect(
                it.uuid,
                it.sourceUri,
                it.effectDurationMs,
                it.startOnSourceMs,
                it.startOnTimelineMs,
                it.volume,
                it.timelineIndex,
                it.playUri,
                it.normalSpeedEffectDurationMs,
                equalizerEffect,
                it.fadeEffect,
                it.sourceTitle,
                it.sourceDurationMs,
                null,
                it.type,
                it.sourceArtist,
                it.initialUri
            )
        )
    }
    // Music effects go to the controller separately from combinedEffects.
    effectController.setMusicEffects(list)
    // Object requests come first, then the timed visual ones.
    val combinedEffects = objectEffectRequests + tempEffectController
    // Only type 1 and type 3 requests are considered. Each is pushed onto the snapshot's backup
    // only when its type equals the snapshot's type. For example, with a snapshot of type 1 and
    // requests of types 1, 3, 1, two are pushed. With no snapshot, nothing is pushed.
    combinedEffects.filter { it.effect.type == 3 || it.effect.type == 1 }
        .forEach { request ->
            val effectDescription = effectSnapshot
            if (effectDescription != null) {
                val effect = request.effect
                if (effect.type == effectDescription.type) {
                    effectDescription.backup.push(effect)
                }
            }
        }
    // All object and timed visual requests are applied in one call, after auto-cut and music are
    // already set.
    effectController.applyEffects(combinedEffects)
    // The flag is cleared before the post. This snapshot therefore reflects the fully restored
    // controller, and later effectStateSync calls post their own.
    isUpdating.set(false)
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

    // This stops the loading indicator job that editorStartupLoader launched, then resets playback
    // to IDLE.
    loadingJob?.cancel()
    playbackState.value = PlaybackState.IDLE
}
