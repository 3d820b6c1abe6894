/*
 * Manages the object effects of an editing session, mainly blur masks. It builds new blur effects
 * from the canvas size and playhead, keeps their selected flags, and mirrors each one into
 * effectsRepository as a timed bitmap request. nextTimelineIndex is shared state: it starts at the
 * configured count, grows when findNearestTimelineIndex finds no free row, shrinks in
 * computeLayout and is reset by readEffects. attachPlayer must run before saved effects load,
 * because it sizes positionIndex and applyEffectToMask converts times through it. Selection
 * changes rebuild the full effect list, blur effects first, and pass it to applyEffects.
 */
package app.calrolia

import android.content.Context
import android.graphics.Matrix
import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceHolder

import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope

import app.editor3.EditorEvents
import app.editor4.EditorEffectController
import app.effects.ThumbAspectProvider
import app.editor4.ThumbCollectorRegistry
import app.effects.drawer.MaskRendererFactory
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects.frame.EffectRequest
import app.effects.model.EffectCatalog
import app.effects5.BaseObjectEffect
import app.effects5.BlurEffect
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.effects7.TimeFormatter
import coroutines.MathUtils
import app.haptics.AspectRatioProvider
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.preset.ActionsProvider
import app.render.QuadTransforms
import app.sticker.flow.BaseEffectsViewModel
import app.sticker.flow.ExcessLines
import app.timeline.editor.EditorError
import app.timeline.editor.NoOpEditorAction
import app.video2.PositionIndex
import app.work3.DecodeUtils
import editor.settings.ObjectEditorConfig

import com.fenriro.sdk.core.effects.QuadCoords as m_2
import com.fenriro.sdk.effects.ve.blur.MaskReloader
import com.fenriro.sdk.veui.domain.effects.`ObjectEffect$BlurEffect$ShapeType` as ShapeType

import kotlinx.coroutines.launch

import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min

class CalroLiaViewModel(
    context: Context,
    videoPlayerProvider: RendererPool,
    maskRenderFactory: MaskRendererFactory,
    effectsRepository: EditorEffectController,
    mediaSizeResolver: MediaSizeResolver,
    vibrationManager: VibratorHelper,
    timelineDurationFormatter: TimeFormatter,
    sessionHelper: EditorEvents,
    mediaResolutionProvider: MediaResolutionProvider,
    playerScaleType: ScaleMode,
    aspectRatioProvider: AspectRatioProvider,
    thumbAspectProvider: ThumbAspectProvider,
    objectEditorConfig: ObjectEditorConfig,
    confirmationDialogProvider: AlertDialogHelper,
    actionsProvider: ActionsProvider,
    thumbCollectorsCache: ThumbCollectorRegistry
) : BaseEffectsViewModel<BaseObjectEffect>(
    context,
    videoPlayerProvider,
    maskRenderFactory,
    effectsRepository,
    sessionHelper,
    mediaSizeResolver,
    vibrationManager,
    timelineDurationFormatter,
    mediaResolutionProvider,
    playerScaleType,
    aspectRatioProvider,
    thumbAspectProvider,
    thumbCollectorsCache
) {

    /**
     * Kept for resource lookups: the blur mask and border sizes and the numbered title string.
     */
    private val compositionContext: Context = context
    val blurEffectConfig: ObjectEditorConfig = objectEditorConfig
    val alertDialogHelper: AlertDialogHelper = confirmationDialogProvider
    val presetActionsProvider: ActionsProvider = actionsProvider
    /**
     * Holds the next free timeline row. Rows below the configured initial count always exist.
     * findNearestTimelineIndex hands out this value and increments it, computeLayout lowers it by
     * the excess it reports, and readEffects recomputes it from the saved blur effects.
     */
    lateinit var titleIndexUuid: ParcelUuid

    override fun getTimelineCount(): Int = nextTimelineIndex

    @JvmField var nextTimelineIndex = blurEffectConfig.objectInitialTimelineCount
    val effectsFactories = h0_2<Any>()

    /** The size of the board the objects are placed on (its view sets it). */
    var canvasSize = Size(0, 0)

    /**
     * Turns a timeline time into a position that carries a window and a time. It is filled only in
     * attachPlayer, so locate calls made before then see no ranges.
     */
    private val positionIndex = PositionIndex()
    /**
     * Effects last read from the session file. hasEffect reports them as absent, and addEffects
     * dispatches an update for each one that is no longer among the current effects.
     */
    var excludedEffects: List<BaseObjectEffect> = emptyList()

    /** The editor's close request (its cancel button and back press); EditorStateObserver kind 2 answers it. */
    val effectsLiveData2 = androidx.lifecycle.MutableLiveData<app.dialog.OneShotValue>()
    /**
     * One matrix is reused by every applyEffectToMask call as working space for fillQuadCoords.
     */
    private val maskTransform = Matrix()

    override fun onEffectSelected(effect: BaseObjectEffect) {
        selectEffect(effect)
    }

    /**
     * This is true for anything not loaded from the session, including effects added since then.
     */
    override fun hasEffect(effect: BaseObjectEffect): Boolean = effect !in excludedEffects

    /**
     * Copies each effect with its timelineIndex shifted down by timeOffsetMs; for example, index 5
     * with offset 2 becomes 3. Only text, sticker and blur effects are kept, and any other kind is
     * dropped from the result.
     */
    override fun createTimelineItems(timeOffsetMs: Int, effects: List<BaseObjectEffect>): ArrayList<BaseObjectEffect> =
        effects.mapNotNullTo(ArrayList()) { effect ->
            val index = effect.timelineIndex - timeOffsetMs
            when (effect) {
                is TextEffect -> TextEffect.copy(effect, null, 0L, 0L, index, null, 0L, null, null, 0xf7)
                is StickerEffect -> StickerEffect.copy(effect, 0L, 0L, index, null, 0L, false, 0xb6)
                is BlurEffect -> BlurEffect.copy(effect, 0L, 0L, index, null, 0L, 0x36)
                else -> null
            }
        }

    override fun computeLayout(effects: List<BaseObjectEffect>, forward: Boolean): ExcessLines {
        // Excess is computed only after rows have grown past the configured initial count;
        // otherwise nothing is trimmed.
        val excessLines = if (nextTimelineIndex > blurEffectConfig.objectInitialTimelineCount) {
            val timelineIndices = effects.map { it.timelineIndex }
            // Going forward, the row just above the lowest used one is counted. The result is
            // clamped at 0, so with no effects both directions give 0.
            val minIndex = if (forward) {
                (timelineIndices.minOrNull() ?: 0) - 1
            } else {
                timelineIndices.minOrNull() ?: 0
            }
            // With no effects, the highest row defaults to one below the initial count, so every
            // row added since then counts as excess at the end.
            val maxIndex = timelineIndices.maxOrNull()
                ?: (blurEffectConfig.objectInitialTimelineCount - 1)
            // Example: with an initial count of 3, nextTimelineIndex 6, rows [2, 3] and forward
            // set, minIndex is 1 and maxIndex is 3, which gives ExcessLines(1, 6 - 4 = 2).
            ExcessLines(maxOf(minIndex, 0), nextTimelineIndex - (maxIndex + 1))
        } else {
            ExcessLines(0, 0)
        }
        nextTimelineIndex -= excessLines.total
        return excessLines
    }


    fun addBlurEffect(shapeType: ShapeType) {
        // The new effect starts at the current playhead, or at 0 when no position has been
        // published yet.
        val effectStart = timelinePosition.value ?: 0
        val effectStartMs = effectStart.toLong()

        val maskSize = compositionContext.resources.getDimensionPixelSize(com.app.ellatro.R.dimen.blur_mask_size)
        val allBlurEffects = getBlurEffects()
        // This can claim a new row: if no existing row has room for the time span,
        // nextTimelineIndex is returned and then incremented.
        val timelineIndex = findNearestTimelineIndex(
            allBlurEffects,
            effectStartMs,
            when {
                // A nonzero thumbTimestampSec caps the length. With 4000 and a default of 5000,
                // the span is 4000.
                thumbTimestampSec != 0L -> min(thumbTimestampSec, blurEffectConfig.objectEffectDefaultDuration)
                else -> blurEffectConfig.objectEffectDefaultDuration
            })

        // The title number is one above the highest existing blur title number, or 1 when there
        // are none. With titles 1 and 3 it becomes 4, so gaps are not reused.
        val titleIndex = allBlurEffects.maxOfOrNull { it.titleIndex }?.let { it + 1 } ?: 1
        val title = compositionContext.getString(com.app.ellatro.R.string.blur_effect_title, titleIndex)

        val borderSize = compositionContext.resources.getDimensionPixelSize(com.app.ellatro.R.dimen.blur_border_size)
        // The mask geometry is sized against canvasSize, so the board must be measured first. At
        // Size(0, 0) the mask bitmap is built with zero width and height.
        val params = MathUtils.createCoordinatesParams(
            maskSize,
            maskSize,
            canvasSize
        )

        val maskBitmap = DecodeUtils.createMaskBitmap(
            canvasSize.width, canvasSize.height, params, shapeType
        )
        val effectDurationMs = when {
            thumbTimestampSec != 0L -> min(thumbTimestampSec, blurEffectConfig.objectEffectDefaultDuration)
            else -> blurEffectConfig.objectEffectDefaultDuration
        }

        val effect = BlurEffect(
            ParcelUuid(UUID.randomUUID()),
            effectStartMs,
            effectDurationMs,
            timelineIndex,
            params,
            System.currentTimeMillis(),
            true,
            title,
            titleIndex,
            shapeType,
            maskBitmap,
            borderSize
        )
        // The render request is registered first. The new effect then goes at the head of the
        // list, and selectEffect marks it as the only selected blur.
        applyEffectToMask(effect)
        applyEffects(listOf(effect) + getEffects(), false)
        selectEffect(effect)
    }

    fun applyEffectToMask(blurEffect: BlurEffect) {
        // Fills a fresh quad from the effect's position, size, scale and rotation, which gives the
        // corners the bitmap is drawn into.
        val quad = m_2()

        blurEffect.coordinatesParams.let { params ->
            QuadTransforms.fillQuadCoords(
                quad,
                params.x,
                params.y,
                params.width,
                params.height,
                params.scale,
                params.rotation,
                maskTransform
            )
        }

        // Any request already stored under this uuid is removed first, so calling this again for
        // the same effect replaces its request rather than adding a second one.
        effectsRepository.removeEffect(blurEffect.uuid.uuid)
        val bitmapEffect = EffectCatalog.createBitmapEffect(
            blurEffect.uuid.uuid,
            blurEffect.maskBitmap,
            quad,
            blurEffect.squareSize
        )


        // The span runs from the start to the start plus the duration. For example, 1000 and 3000
        // give 1000 to 4000. Both ends are converted to positions through positionIndex.
        val timeFrom = blurEffect.startOnTimelineMs.toInt()
        val timeTo = timeFrom + blurEffect.effectDurationMs.toInt()
        val coordTimeFrom = positionIndex.locate(timeFrom)
        val coordTimeTo = positionIndex.locate(timeTo)
        val effectItem = EffectRequest(
            bitmapEffect,
            coordTimeFrom,
            timeFrom,
            coordTimeTo,
            timeTo
        )

        effectsRepository.addEffect(effectItem)
    }


    fun deleteSelectedEffect() {
        // Nothing happens when no effect is selected. Otherwise the render request is dropped
        // first, and then the effect is removed from the list and the selection is cleared.
        val effect = getSelectedEffect() ?: return
        effectsRepository.removeEffect(
            effect.uuid.uuid
        )
        val blurEffect = getSelectedEffect()
        if (blurEffect != null) {
            removeEffect(blurEffect)
            clearSelection()
        }
    }

    /**
     * Returns a new list on each call, holding the blur effects in the order of getEffects.
     */
    fun getBlurEffects(): ArrayList<BlurEffect> {
        val blurEffects = arrayListOf<BlurEffect>()
        getEffects().forEach {
            when (it) {
                is BlurEffect -> blurEffects.add(it)
                else -> {}
            }
        }
        return blurEffects
    }

    /**
     * Flags are set in place on the existing objects. Only the blur effect whose uuid matches gets
     * selected = true and becomes the selected effect, so a non-blur argument leaves every blur
     * unselected.
     */
    fun selectEffect(effect: BaseObjectEffect) {
        val blurEffects = getBlurEffects()
        val prevBlurEffects =
            (blurEffects).map {
                if (it.uuid == effect.uuid) {
                    it.selected = true
                    setSelectedEffect(it)
                } else {
                    it.selected = false
                }
                it
            }.asIterable()
        // The rebuilt list puts the blur effects first, then the remaining effects once each.
        // Duplicates are collapsed by the set.
        applyEffects(
            prevBlurEffects
                .plus((getEffects() - blurEffects).toSet()),
            false
        )
    }

    /**
     * A blur effect's stored request is retimed in place only when the request exists and its
     * render effect is a MaskReloader. In every case the effect then replaces its old copy in the
     * list.
     */
    fun updateEffectTiming(effect: BaseObjectEffect) {
        when (effect) {
            is BlurEffect -> {
                val oldEffect =
                    effectsRepository.state.findEffect(effect.uuid.uuid) as EffectRequest?
                if (oldEffect != null) {
                    when (val renderEffect = oldEffect.effect) {
                        is MaskReloader -> {
                            val timeFrom = effect.startOnTimelineMs.toInt()
                            val timeTo = timeFrom + effect.effectDurationMs.toInt()
                            val coordTimeFrom = positionIndex.locate(timeFrom)
                            val coordTimeTo = positionIndex.locate(timeTo)

                            // The request keeps both the located window/time pair and the raw
                            // millisecond bounds for each end, so all six fields are updated
                            // together before it is reapplied.
                            oldEffect.x = coordTimeFrom.window
                            oldEffect.y = coordTimeFrom.time
                            oldEffect.fromTimeMs = timeFrom
                            oldEffect.toX = coordTimeTo.window
                            oldEffect.toY = coordTimeTo.time
                            oldEffect.toTimeMs = timeTo

                            effectsRepository.reapplyEffect(oldEffect)
                            renderEffect.d()
                        }
                    }
                }
            }
        }
        replaceEffect(effect)
    }

    /**
     * Example: when the base class finds no row and nextTimelineIndex is 3, this returns 3 and
     * leaves the counter at 4.
     */
    override fun findNearestTimelineIndex(effects: List<BaseObjectEffect>, startTimeMs: Long, durationMs: Long): Int =
        super.findNearestTimelineIndex(effects, startTimeMs, durationMs)
            ?: nextTimelineIndex++

    override fun getCurrentMedia(): EditorError? =
        if (thumbTimestampSec - (timelinePosition.value ?: 0) < blurEffectConfig.objectEffectMinDurationMs) {
            NoOpEditorAction.INSTANCE
        } else {
            null
        }

    override fun getSessionId(): String = "CalroLiaViewModel"

    override fun attachPlayer(
        surfaceHolder: SurfaceHolder,
        effects: List<app.effects.frame.VideoRecordRange>
    ) {
        // positionIndex is sized from the record ranges before the load is launched, because
        // readEffects then locates every blur effect's times through it.
        super.attachPlayer(surfaceHolder, effects)
        positionIndex.setSizes(effects)
        viewModelScope.launch(EmptyCoroutineContext) {
            loadEffects()
        }
    }

    /**
     * After the base class clears the selection, every blur flag is reset and the list is
     * reapplied, with blur effects first.
     */
    override fun clearSelection() {
        super.clearSelection()
        val blurEffects = getBlurEffects()
        (blurEffects).map {
            it.selected = false
            it
        }.asIterable()
            .apply {
                applyEffects(
                    plus((getEffects() - blurEffects).toSet()),
                    false
                )
            }
    }
}
