package app.captions3

import android.graphics.Bitmap
import app.editor3.SessionJsonSerializer
import app.editor4.BlurEffectParams
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import app.effects5.BlurEffect
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.work3.DecodeUtils
import app.editor5.Alignment
import captions.CaptionsHidden
import captions.CaptionsStyle
import com.fenriro.sdk.veui.domain.effects.ObjectEffect.BlurEffect.ShapeType
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds editor effects from the session file. Overlay types with no matching case are dropped,
 * not failed.
 */
suspend fun EffectEditorCaptionsViewModel.loadEffects() {
    val sessionFile: File = editorSessionHelper.getSessionFile()
    val anyEffects = SessionJsonSerializer.readOverlays(sessionFile)
            .mapNotNull {
                when (it) {
                    is TextEffectParams -> {
                        TextEffect(
                            uuid = it.uuid,
                            startOnTimelineMs = it.getStartOnTimelineMs(),
                            effectDurationMs = it.getEffectDurationMs(),
                            timelineIndex = it.timelineIndex,
                            coordinatesParams = it.coordinatesParams,
                            creationTimestamp = it.creationTimestampMs,
                            appearanceParams = it.appearanceParams,
                            bitmap = editorSessionHelper.imageLoader.loadBitmap(it.bitmapUri),
                        )
                    }
                    is StickerEffectParams -> {
                        StickerEffect(
                            uuid = it.uuid,
                            startOnTimelineMs = it.getStartOnTimelineMs(),
                            effectDurationMs = it.getEffectDurationMs(),
                            url = it.hiResUrl,
                            hires = it.isHiRes,
                            timelineIndex = it.timelineIndex,
                            creationTimestamp = it.creationTimestampMs,
                            uri = it.uri,
                            coordinatesParams = it.coordinatesParams,
                            title = it.title,
                        )
                    }
                    is BlurEffectParams -> {
                        // A blur whose type neither check accepts is skipped rather than given a
                        // default shape.
                        val shape: ShapeType = when {
                            ShapeType.a(it.type) -> com.fenriro.sdk.veui.domain.effects.a_2.a
                            ShapeType.b(it.type) -> com.fenriro.sdk.veui.domain.effects.b_2.a
                            else -> return@mapNotNull null
                        }

                        // One byte per pixel, sized to the optimal preview size, so the mask
                        // matches the frame the blur is drawn on.
                        val blueMaskBitmap: Bitmap =
                            Bitmap.createBitmap(
                                getOptimalSize().width,
                                getOptimalSize().height,
                                Bitmap.Config.ALPHA_8,
                            )
                        DecodeUtils.drawMask(
                            blueMaskBitmap,
                            it.coordinatesParams,
                            shape,
                        )
                        BlurEffect(
                            uuid = it.uuid,
                            startOnTimelineMs = it.getStartOnTimelineMs(),
                            effectDurationMs = it.getEffectDurationMs(),
                            timelineIndex = it.timelineIndex,
                            coordinatesParams = it.coordinatesParams,
                            creationTimestamp = it.creationTimestampMs,
                            isSelected = false,
                            title = it.title,
                            titleIndex = it.titleIndex,
                            shape = shape,
                            bitmap = blueMaskBitmap,
                            squareSize = it.squareSize,
                        )
                    }
                    else -> {
                        null
                    }
                }
            }

    // Captions are filled from the session only when none are loaded, so existing captions are
    // never overwritten. Mode changes only if items exist.
    if (captionsLiveData.value.isNullOrEmpty()) {
        val captions = filterVisibleEffects(anyEffects)
        val items = captions.toCaptionItems()

        if (items.isNotEmpty()) {
            captionsModeLiveData.value = CaptionsHidden
            captionsLiveData.value = items
            setCaptionsPreviewScrollerEnabled(true)
        }
    }
    // Style comes from the first effect c_2.Z matches, and stays null when none does.
    selectedCaptionLiveData.value = (anyEffects.firstOrNull { com.bumptech.glide.c_2.Z(it) } as TextEffect?)
        ?.let {
            val params = it.appearanceParams
            val showBg = params.isTextFillBackground
            val color = if (showBg) params.backgroundColorRes else params.textColorRes
            CaptionsStyle(
                alignment = Alignment.fromIndex(params.alignmentType),
                typefaceIndex = params.typefaceIndex,
                showBg = showBg,
                color = color,
            )
        }

    val effects = filterByClass(initEffectData.effectTypes, anyEffects)
    // Example: the highest loaded index is 4, so the next is 5, unless minTimelineIndex is larger.
    // With no effects, -1 + 1 = 0 and the minimum wins.
    val maxLoadedTimelineIndex = effects.maxByOrNull {
        it.timelineIndex
    }?.timelineIndex ?: -1
    this.nextTimelineIndex = max(objectEditorConfig.minTimelineIndex, maxLoadedTimelineIndex + 1)

    // Effects are applied on the main thread.
    withContext(Dispatchers.Main) {
        applyLoadedEffects(anyEffects)
    }
}
