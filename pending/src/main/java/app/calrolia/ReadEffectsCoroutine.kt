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
import com.fenriro.sdk.veui.domain.effects.ObjectEffect.BlurEffect.ShapeType
import kotlinx.coroutines.withContext

/**
 * Rebuilds editor effects from the session file's saved overlays.
 */
suspend fun CalroLiaViewModel.readEffects() {
    val cacheFile =
        (sessionHelper as EditorSessionHelper).getSessionFile()

    val savedEffectsParams =
        SessionJsonSerializer.readOverlays(cacheFile)
    val savedEffects =
        savedEffectsParams.mapNotNull { effectParams ->
            when (effectParams) {
                is BlurEffectParams -> {
                    // Blur entries whose type matches neither shape are skipped.
                    val shapeType: ShapeType = when {
                        EffectTypeMatcher.matchesFirstType(effectParams.type) ->
                            com.fenriro.sdk.veui.domain.effects.a_2.a
                        EffectTypeMatcher.matchesSecondType(effectParams.type) ->
                            com.fenriro.sdk.veui.domain.effects.b_2.a
                        else -> return@mapNotNull null
                    }
                    // Restored effects start unselected. The mask bitmap is regenerated at the
                    // current canvas size instead of being read from storage.
                    BlurEffect(
                        uuid = effectParams.uuid,
                        startOnTimelineMs = effectParams.startOnTimelineMs,
                        effectDurationMs = effectParams.effectDurationMs,
                        timelineIndex = effectParams.timelineIndex,
                        coordinatesParams = effectParams.coordinatesParams,
                        creationTimestampMs = effectParams.creationTimestampMs,
                        selected = false,
                        title = effectParams.title,
                        titleIndex = effectParams.titleIndex,
                        squareSize = effectParams.squareSize,
                        maskBitmap = DecodeUtils.createMaskBitmap(
                            canvasSize.width, canvasSize.height, effectParams.coordinatesParams, shapeType
                        ),
                        type = shapeType
                    )
                }
                is TextEffectParams -> TextEffect(
                    uuid = effectParams.uuid,
                    startOnTimelineMs = effectParams.startOnTimelineMs,
                    effectDurationMs = effectParams.effectDurationMs,
                    timelineIndex = effectParams.timelineIndex,
                    coordinatesParams = effectParams.coordinatesParams,
                    creationTimestampMs = effectParams.creationTimestampMs,
                    appearanceParams = effectParams.appearanceParams,
                    bitmap =
                    ((sessionHelper as EditorSessionHelper).imageLoader as BitmapLoader)
                        .loadBitmap(effectParams.bitmapUri),
                )
                is StickerEffectParams -> StickerEffect(
                    uuid = effectParams.uuid,
                    startOnTimelineMs = effectParams.startOnTimelineMs,
                    effectDurationMs = effectParams.effectDurationMs,
                    timelineIndex = effectParams.timelineIndex,
                    coordinatesParams = effectParams.coordinatesParams,
                    uri = effectParams.uri,
                    title = effectParams.title,
                    hiResUrl = effectParams.hiResUrl,
                    isHiRes = effectParams.isHiRes,
                    creationTimestampMs = effectParams.creationTimestampMs,
                )
                else -> null
            }
        }
    // Only blur effects determine the next lane.
    val blurEffects =
        savedEffects.filterIsInstance<BlurEffect>()
    val lastBlurEffect =
        blurEffects.maxByOrNull { it.timelineIndex }
    // The next lane is one past the highest saved blur lane, never below the initial count. For
    // example, a lane of 5 with an initial count of 3 gives 6, and no blur effects gives 3.
    nextTimelineIndex =
        maxOf(blurEffectConfig.objectInitialTimelineCount, (lastBlurEffect?.timelineIndex ?: -1) + 1)
    // Hands both the full list and the blur subset to CaptionsLoader on the settings dispatcher.
    withContext(ConfigHolder.defaultConfig.settings) {
        CaptionsLoader(savedEffects, blurEffects)
    }
}
