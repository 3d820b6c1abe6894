/*
 * Rebuilds the session's saved overlays as blur, text and sticker effects, recomputes the next
 * free timeline row, and then applies them on the settings context. Blur masks are redrawn from
 * canvasSize and registered as render requests through applyEffectToMask. Because of that, the
 * view model's board size and positionIndex must already be set when this runs.
 */
package app.calrolia

import app.editor3.BitmapLoader
import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.editor4.BlurEffectParams
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import app.effects5.BlurEffect
import app.effects5.EffectTypeMatcher
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.effects6.ConfigHolder
import app.work3.DecodeUtils
import com.fenriro.sdk.veui.domain.effects.`ObjectEffect$BlurEffect$ShapeType` as ShapeType
import kotlinx.coroutines.withContext

suspend fun CalroLiaViewModel.readEffects() {
    // The session helper is cast to EditorSessionHelper, and the cast throws if it is any other
    // kind.
    val cacheFile =
        (sessionHelper as EditorSessionHelper).getSessionFile()

    val savedEffectsParams =
        SessionJsonSerializer.readOverlays(cacheFile)
    // Entries of any other kind are skipped. Blur entries whose type matches neither shape check
    // are also skipped and never reach the effect list.
    val savedEffects =
        savedEffectsParams.mapNotNull { effectParams ->
            when (effectParams) {
                is BlurEffectParams -> {
                    val shapeType: ShapeType = when {
                        EffectTypeMatcher.matchesFirstType(effectParams.type) ->
                            com.fenriro.sdk.veui.domain.effects.BlurShapeOne
                        EffectTypeMatcher.matchesSecondType(effectParams.type) ->
                            com.fenriro.sdk.veui.domain.effects.BlurShapeTwo
                        else -> return@mapNotNull null
                    }
                    // A blur effect is created with false where addBlurEffect passes true, and its
                    // mask bitmap is redrawn from the current canvasSize rather than read from the
                    // file.
                    BlurEffect(
                        effectParams.uuid,
                        effectParams.startOnTimelineMs,
                        effectParams.effectDurationMs,
                        effectParams.timelineIndex,
                        effectParams.coordinatesParams,
                        effectParams.creationTimestampMs,
                        false,
                        effectParams.title,
                        effectParams.titleIndex,
                        shapeType,
                        DecodeUtils.createMaskBitmap(
                            canvasSize.width, canvasSize.height, effectParams.coordinatesParams, shapeType
                        ),
                        effectParams.squareSize
                    )
                }
                is TextEffectParams -> TextEffect(
                    effectParams.uuid,
                    effectParams.startOnTimelineMs,
                    effectParams.effectDurationMs,
                    effectParams.timelineIndex,
                    effectParams.coordinatesParams,
                    effectParams.creationTimestampMs,
                    effectParams.appearanceParams,
                    ((sessionHelper as EditorSessionHelper).imageLoader as BitmapLoader)
                        .loadBitmap(effectParams.bitmapUri),
                    false
                )
                is StickerEffectParams -> StickerEffect(
                    effectParams.timelineIndex,
                    effectParams.startOnTimelineMs,
                    effectParams.effectDurationMs,
                    effectParams.creationTimestampMs,
                    effectParams.uri,
                    effectParams.uuid,
                    effectParams.coordinatesParams,
                    effectParams.title,
                    effectParams.hiResUrl,
                    effectParams.isHiRes
                )
                else -> null
            }
        }
    val blurEffects =
        savedEffects.filterIsInstance<BlurEffect>()
    // Only blur effects decide the next free row.
    val lastBlurEffect =
        blurEffects.maxByOrNull { it.timelineIndex }
    // The next free row is one past the highest saved blur row, but never below the initial count.
    // With a count of 3 and a highest row of 5 it is 6; with no blur effects it stays 3.
    nextTimelineIndex =
        maxOf(blurEffectConfig.objectInitialTimelineCount, (lastBlurEffect?.timelineIndex ?: -1) + 1)
    withContext(ConfigHolder.defaultConfig.settings) {
        // The saved effects are shown and kept (their files stay until they are dropped), their masks put on the video.
        excludedEffects = savedEffects
        applyEffects(savedEffects, false)
        // Each blur effect also gets its render request, which replaces any request stored under
        // the same uuid.
        blurEffects.forEach { applyEffectToMask(it) }
    }
}
