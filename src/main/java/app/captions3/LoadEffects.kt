/*
 * Rebuilds the editor's effects from the overlay records saved in the session file. Text, sticker
 * and blur records each become a live effect object: text effects get their bitmap loaded, and
 * blur effects get a freshly drawn mask. Other record types, and blur records whose type matches
 * neither shape, are dropped. The loaded list then seeds the caption list (only when that list is
 * empty), the selected caption style and the next timeline index, and is finally applied on the
 * main dispatcher.
 */
package app.captions3

import android.graphics.Bitmap
import app.editor3.SessionJsonSerializer
import app.editor3.BitmapLoader
import app.editor3.EditorSessionHelper
import app.effects5.EffectTypeMatcher
import app.editor4.BlurEffectParams
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import app.effects5.BlurEffect
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.work3.DecodeUtils
import app.editor5.AlignmentCompanion as Alignment
import captions.CaptionsHidden
import captions.CaptionsStyle
import com.fenriro.sdk.veui.domain.effects.`ObjectEffect$BlurEffect$ShapeType` as ShapeType
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EffectEditorCaptionsViewModel.loadEffects() {
    // The helper is cast to EditorSessionHelper, so any other helper implementation makes this
    // throw ClassCastException before anything is read.
    val sessionFile: File = (editorSessionHelper as EditorSessionHelper).getSessionFile()
    // mapNotNull keeps only the records that the when below turns into effects; every null branch
    // silently drops its record.
    val anyEffects = SessionJsonSerializer.readOverlays(sessionFile)
            .mapNotNull {
                when (it) {
                    is TextEffectParams -> {
                        // The bitmap is loaded inline on the calling dispatcher, one load per text
                        // record, and the caption flag comes straight from the appearance params.
                        TextEffect(
                            it.uuid,
                            it.startOnTimelineMs,
                            it.effectDurationMs,
                            it.timelineIndex,
                            it.coordinatesParams,
                            it.creationTimestampMs,
                            it.appearanceParams,
                            ((editorSessionHelper as EditorSessionHelper).imageLoader as BitmapLoader).loadBitmap(it.bitmapUri),
                            it.appearanceParams.isCaptionEffect,
                        )
                    }
                    is StickerEffectParams -> {
                        // The argument order differs from TextEffect: timelineIndex comes first
                        // and uuid sixth, so keep the positions in step with the constructor.
                        StickerEffect(
                            it.timelineIndex,
                            it.startOnTimelineMs,
                            it.effectDurationMs,
                            it.creationTimestampMs,
                            it.uri,
                            it.uuid,
                            it.coordinatesParams,
                            it.title,
                            it.hiResUrl,
                            it.isHiRes,
                        )
                    }
                    is BlurEffectParams -> {
                        // The first matcher is tried before the second. A type that matches
                        // neither returns null from the lambda, so no mask is allocated for that
                        // record.
                        val shape: ShapeType = when {
                            EffectTypeMatcher.matchesFirstType(it.type) -> com.fenriro.sdk.veui.domain.effects.BlurShapeOne
                            EffectTypeMatcher.matchesSecondType(it.type) -> com.fenriro.sdk.veui.domain.effects.BlurShapeTwo
                            else -> return@mapNotNull null
                        }

                        // The ALPHA_8 mask costs one byte per pixel at the optimal size, so a 1080
                        // by 1920 size costs about 2 MB per blur effect.
                        val blueMaskBitmap: Bitmap =
                            Bitmap.createBitmap(
                                getOptimalSize().width,
                                getOptimalSize().height,
                                Bitmap.Config.ALPHA_8,
                            )
                        // The mask is filled from the record's coordinates and shape before
                        // BlurEffect takes ownership of it.
                        DecodeUtils.drawMask(
                            blueMaskBitmap,
                            it.coordinatesParams,
                            shape,
                        )
                        BlurEffect(
                            it.uuid,
                            it.startOnTimelineMs,
                            it.effectDurationMs,
                            it.timelineIndex,
                            it.coordinatesParams,
                            it.creationTimestampMs,
                            false,
                            it.title,
                            it.titleIndex,
                            shape,
                            blueMaskBitmap,
                            it.squareSize,
                        )
                    }
                    else -> {
                        null
                    }
                }
            }

    // Existing captions are never overwritten here. The mode, the list and the scroller change
    // only when the filtered effects yield at least one item.
    if (captionsLiveData.value.isNullOrEmpty()) {
        val captions = EffectEditorCaptionsViewModel.filterVisibleEffects(anyEffects)
        val items = captions.toCaptionItems()

        if (items.isNotEmpty()) {
            captionsModeLiveData.value = CaptionsHidden.INSTANCE
            captionsLiveData.value = items
            setCaptionsPreviewScrollerEnabled(true)
        }
    }
    // The first effect passing the Z check supplies the style; when none passes, the selected
    // caption becomes null.
    selectedCaptionLiveData.value = (anyEffects.firstOrNull { com.bumptech.glide.c_2.Z(it) } as TextEffect?)
        ?.let {
            val params = it.appearanceParams
            val showBg = params.isTextFillBackground
            // With a filled background the background colour is used, otherwise the foreground
            // colour.
            val color = if (showBg) params.backgroundColorRes else params.foregroundColorRes
            CaptionsStyle(
                Alignment.fromIndex(params.alignmentType),
                params.typefaceIndex,
                showBg,
                color,
            )
        }

    // captionsEffectInfo must already be set, or the !! throws NullPointerException.
    val effects = filterByClass(captionsEffectInfo!!.type, anyEffects) as List<app.effects5.BaseObjectEffect>
    // With no effects this gives -1, so the next index is 0 before the minimum applies. For
    // example, indices 2 and 5 with a minimum of 3 give 6.
    val maxLoadedTimelineIndex = effects.maxByOrNull {
        it.timelineIndex
    }?.timelineIndex ?: -1
    this.nextTimelineIndex = max(objectEditorConfig.minTimelineIndex, maxLoadedTimelineIndex + 1)

    // All loaded effects are applied, not only the caption-type ones.
    withContext(Dispatchers.Main) {
        applyLoadedEffects(anyEffects)
    }
}
