/*
 * Routes the board's select, move, preview and delete callbacks to one of three editor screens,
 * chosen by type: 0 for ObjectEffectEditorFragment, 1 for EffectEditorFragment, and any other
 * value for EditorFragment. The host is cast on every call, so a type that does not match the
 * host's class throws ClassCastException. For the first two screens most callbacks become a single
 * view-model call. For the main editor, updateEffect copies the effect with new coordinates, moves
 * its render quad and replaces its engine instance. It then saves the copy in a coroutine and
 * republishes the selected-effects set.
 */
package app.calrolia

import android.util.Size
import androidx.lifecycle.viewModelScope
import app.captions3.EffectEditorFragment
import app.dialog.BaseFragment
import app.editor.EditorFragment
import app.editor.EffectParamsSaver
import app.editor2.BoardActionCallback
import app.editor4.EffectCoordinatesCalculator
import app.effects6.ConfigHolder
import app.files.AppUtils
import app.masks.MaskUtils
import app.geometry.applyCentredTransform
import app.geometry.applyTransform
import com.fenriro.sdk.core.effects.EffectFactory
import com.fenriro.sdk.core.effects.QuadCoords
import com.fenriro.sdk.effects.ve.blur.MaskReloader
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import app.effects5.BaseObjectEffect as ObjectEffect
import app.effects5.BlurEffect
import app.effects5.InteractionEffect
import app.effects5.StickerEffect
import app.effects5.TextEffect
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import com.bumptech.glide.c_2
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * host must be an instance of the class that type selects; neither value is checked at
 * construction.
 */
class EffectEditorHandler(
    private val host: BaseFragment,
    private val type: Int,
) : BoardActionCallback {

    /**
     * The board size comes from the host's view model: the first two screens report
     * getOptimalSize, and the main editor reports its computed canvas size.
     */
    override val size: Size
        get() = when (type) {
            0 -> (host as ObjectEffectEditorFragment).viewModel.getOptimalSize()
            1 -> (host as EffectEditorFragment).viewModel.getOptimalSize()
            else -> (host as EditorFragment).viewModel.computeCanvasSize()
        }

    /**
     * For types 0 and 1, a non-null effect is selected and null clears the selection. For the main
     * editor the editor state is refreshed first, then the effect's class picks the action.
     * Stickers and texts open the object editor. Interactions and blurs go to the host activity
     * through actionCallback, and nothing happens when actionCallback is null. Any other effect,
     * null included, goes to updateActiveEffects.
     */
    override fun setEffect(effect: ObjectEffect?) {
        when (type) {
            0 -> {
                val fragment = host as ObjectEffectEditorFragment
                if (effect != null) {
                    fragment.viewModel.selectEffect(effect)
                } else {
                    fragment.viewModel.clearSelection()
                }
            }
            1 -> {
                val fragment = host as EffectEditorFragment
                if (effect != null) {
                    fragment.viewModel.updateSelectedEffect(effect)
                } else {
                    fragment.viewModel.clearSelection()
                }
            }
            else -> {
                val fragment = host as EditorFragment
                fragment.viewModel.updateEditorState()
                when (effect) {
                    is StickerEffect -> {
                        fragment.openObjectEffectEditor(StickerEffect::class, effect)
                    }
                    is TextEffect -> {
                        // Texts and interactions set the overlay to state 106 before they are
                        // handed on; stickers leave the overlay as it is.
                        fragment.requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).setState(106)
                        fragment.openObjectEffectEditor(TextEffect::class, effect)
                    }
                    is InteractionEffect -> {
                        fragment.requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).setState(106)
                        val callback = fragment.actionCallback
                        if (callback != null) {
                            (callback as VideoCreationActivity).P(effect)
                        }
                    }
                    is BlurEffect -> {
                        val callback = fragment.actionCallback
                        if (callback != null) {
                            // The blur path passes the fragment's video ranges together with the
                            // effect's uuid.
                            val ranges = fragment.videoRanges
                            (callback as VideoCreationActivity).G(ranges, effect.uuid)
                        }
                    }
                    else -> {
                        fragment.viewModel.updateActiveEffects(effect)
                    }
                }
            }
        }
    }

    /**
     * Commits a move or resize. coordinates holds the new placement while the effect still holds
     * its old one, and the group path needs both to place each selected item.
     */
    override fun updateEffect(effect: ObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
        when (type) {
            0 -> {
                val fragment = host as ObjectEffectEditorFragment
                val viewModel = fragment.viewModel
                // Only when c_2.Z(effect) holds are the old and new coordinates passed on;
                // otherwise type 0 does nothing. effect!! throws if effect is null at this point.
                if (c_2.Z(effect)) {
                    viewModel.updateObjectCoordinates(effect!!.getCoordinatesParams(), coordinates)
                }
            }
            1 -> {
                val fragment = host as EffectEditorFragment
                val viewModel = fragment.viewModel
                if (c_2.Z(effect)) {
                    viewModel.updateObjectCoordinates(effect!!.getCoordinatesParams(), coordinates)
                } else {
                    // Other effects are copied with the new coordinates and a fresh timestamp. A
                    // class without a case here yields null, and no timing is added.
                    val updatedEffect: ObjectEffect? = when (effect) {
                        is TextEffect -> TextEffect.copy(effect, null, 0L, 0L, 0, coordinates, System.currentTimeMillis(), null, null, 0xcf)
                        is StickerEffect -> StickerEffect.copy(effect, 0L, 0L, 0, coordinates, System.currentTimeMillis(), false, 0x8e)
                        is BlurEffect -> {
                            val updated = BlurEffect.copy(effect, 0L, 0L, 0, coordinates, System.currentTimeMillis(), 0x0e)
                            // The mask bitmap is redrawn from the new coordinatesParams and shape
                            // before the copy is passed on, so the blur and its mask agree.
                            MaskUtils.updateMask(updated.maskBitmap, updated.coordinatesParams, updated.shapeType)
                            updated
                        }
                        else -> null
                    }
                    if (updatedEffect != null) {
                        viewModel.addEffectTiming(updatedEffect)
                    }
                }
            }
            else -> {
                val fragment = host as EditorFragment
                val overlayView = fragment.requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                // The overlay goes to state 100 before any change, and playWithEffect runs at the
                // end on both paths, even when nothing was updated.
                overlayView.setState(100)
                val viewModel = fragment.viewModel
                val isObjectEffect = c_2.Z(effect)
                val transformMatrix = viewModel.surfaceTransform
                val activeEffectsData = viewModel.selectedEffectsState
                val effectsController = viewModel.effectsRepository
                // Group path: every selected effect for which c_2.Z holds is shifted by the change
                // from coords to coordinates, then replaced both in the engine and in the selected
                // set.
                if (isObjectEffect) {
                    val coords = effect!!.getCoordinatesParams()
                    // current is a mutable copy of the state, or an empty set when the state holds
                    // nothing. The state changes only through the single setValue after the loop,
                    // which runs even when effects is null.
                    var current = activeEffectsData.getValue()?.toMutableSet() ?: LinkedHashSet()
                    val effects = activeEffectsData.getValue()
                    if (effects != null) {
                        val items = ArrayList<ObjectEffect>()
                        for (e in effects) {
                            if (c_2.Z(e)) {
                                items.add(e as ObjectEffect)
                            }
                        }
                        for (item in items) {
                            val textEffect = item as TextEffect
                            val effectItems = effectsController.collectEffectsToRemove()
                            val id = textEffect.uuid.uuid
                            // The engine item is looked up by uuid among collectEffectsToRemove.
                            // An item with no match, or whose effect is not an EffectFactory, is
                            // skipped and keeps its old copy in the set.
                            val effectItem = AppUtils.findWatermarkById(effectItems, id)
                            var factory = effectItem?.effect
                            if (factory is EffectFactory) {
                                // merged is this item's placement recomputed from the dragged
                                // effect's old and new coordinates. It moves the render quad and
                                // becomes the copy's coordinates.
                                val merged = EffectCoordinatesCalculator.computeCoordinates(textEffect, coords, coordinates)
                                val renderParams = factory.renderParamsProvider
                                if (renderParams is QuadCoords) {
                                    renderParams.applyTransform(
                                        merged.x, merged.y, merged.width, merged.height,
                                        merged.scale, merged.rotation, transformMatrix,
                                    )
                                }
                                val updated = TextEffect.copy(textEffect, null, 0L, 0L, 0, merged, System.currentTimeMillis(), null, null, 0xcf)
                                // A set's add keeps an existing equal element, so removing first
                                // lets the new copy take its place.
                                current.remove(updated)
                                current.add(updated)
                                val removeId = textEffect.uuid.uuid
                                // The old engine instance is removed by uuid, and a new one is
                                // built from the same factory with start and duration taken from
                                // the copy and converted to Int.
                                effectsController.removeEffect(removeId)
                                val instance = viewModel.createEffectInstance(
                                    factory,
                                    updated.startOnTimelineMs.toInt(),
                                    updated.effectDurationMs.toInt(),
                                )
                                effectsController.addEffect(instance)
                                // EffectParamsSaver runs in viewModelScope with ConfigHolder's
                                // resourceProvider as context, so saving does not block this
                                // callback and is cancelled if the view model is cleared.
                                viewModel.viewModelScope.launch(
                                    ConfigHolder.defaultConfig.resourceProvider,
                                    block = EffectParamsSaver(null, viewModel, updated) as suspend CoroutineScope.() -> Unit,
                                )
                            }
                        }
                    }
                    activeEffectsData.setValue(current)
                } else {
                    // Single-effect path: nothing changes, not even the selected set, unless the
                    // effect's engine item is found and its effect is an EffectFactory.
                    val effectItems = effectsController.collectEffectsToRemove()
                    val id = effect!!.uuid.uuid
                    val effectItem = AppUtils.findWatermarkById(effectItems, id)
                    var renderable = effectItem?.effect
                    if (renderable is EffectFactory) {
                        val renderParams = renderable.renderParamsProvider
                        var current = activeEffectsData.getValue()?.toMutableSet() ?: LinkedHashSet()
                        // The quad moves only when the render params are QuadCoords; the copy and
                        // the set update below happen either way.
                        if (renderParams is QuadCoords) {
                            // A text's or sticker's x and y are its unscaled left and top; a blur's (an interaction's) its centre.
                            val place = if (effect is TextEffect || effect is StickerEffect) QuadCoords::applyTransform else QuadCoords::applyCentredTransform
                            place(
                                renderParams,
                                coordinates.x, coordinates.y, coordinates.width, coordinates.height,
                                coordinates.scale, coordinates.rotation, transformMatrix,
                            )
                        }
                        // An effect of any other class is kept unchanged, but it is still
                        // republished and given a new instance.
                        val updated: ObjectEffect = when (effect) {
                            is TextEffect -> TextEffect.copy(effect, null, 0L, 0L, 0, coordinates, System.currentTimeMillis(), null, null, 0xcf)
                            is InteractionEffect -> InteractionEffect.copy(effect, 0, coordinates, System.currentTimeMillis(), 0x08)
                            is StickerEffect -> StickerEffect.copy(effect, 0L, 0L, 0, coordinates, System.currentTimeMillis(), false, 0x8e)
                            is BlurEffect -> {
                                val blur = BlurEffect.copy(effect, 0L, 0L, 0, coordinates, System.currentTimeMillis(), 0x0e)
                                MaskUtils.updateMask(blur.maskBitmap, blur.coordinatesParams, blur.shapeType)
                                blur
                            }
                            else -> effect
                        }
                        current.remove(updated)
                        current.add(updated)
                        // A blur keeps its engine instance: when that instance is a MaskReloader,
                        // d() is called and the item is reapplied. Every other effect is removed
                        // and rebuilt from renderable, as in the group path.
                        if (updated is BlurEffect) {
                            val blurId = updated.uuid.uuid
                            val effectItem = effectsController.state.findEffect(blurId)
                            if (effectItem != null) {
                                val blurEffect = effectItem.effect
                                if (blurEffect is MaskReloader) {
                                    blurEffect.d()
                                    effectsController.reapplyEffect(effectItem)
                                }
                            }
                        } else {
                            val removeId = effect.uuid.uuid
                            effectsController.removeEffect(removeId)
                            val instance = viewModel.createEffectInstance(
                                renderable as EffectFactory,
                                updated.startOnTimelineMs.toInt(),
                                updated.effectDurationMs.toInt(),
                            )
                            effectsController.addEffect(instance)
                        }
                        viewModel.viewModelScope.launch(
                            ConfigHolder.defaultConfig.resourceProvider,
                            block = EffectParamsSaver(null, viewModel, updated) as suspend CoroutineScope.() -> Unit,
                        )
                        // The set is republished last, after the engine swap and the save have
                        // been started.
                        activeEffectsData.setValue(current)
                    }
                }
                viewModel.playWithEffect()
            }
        }
    }

    /**
     * Live preview during a drag. Only type 0 acts, and only when c_2.Z(effect) does not hold.
     * Text, sticker and blur copies go to updateEffectTiming, and any other class returns without
     * a call. All other types ignore previews.
     */
    override fun previewEffect(effect: ObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
        when (type) {
            0 -> {
                val fragment = host as ObjectEffectEditorFragment
                val viewModel = fragment.viewModel
                if (!c_2.Z(effect)) {
                    val updated: ObjectEffect = when (effect) {
                        is TextEffect -> TextEffect.copy(effect, null, 0L, 0L, 0, coordinates, System.currentTimeMillis(), null, null, 0xcf)
                        is StickerEffect -> StickerEffect.copy(effect, 0L, 0L, 0, coordinates, System.currentTimeMillis(), false, 0x8e)
                        is BlurEffect -> {
                            val blur = BlurEffect.copy(effect, 0L, 0L, 0, coordinates, System.currentTimeMillis(), 0x0e)
                            MaskUtils.updateMask(blur.maskBitmap, blur.coordinatesParams, blur.shapeType)
                            blur
                        }
                        else -> return
                    }
                    viewModel.updateEffectTiming(updated)
                }
            }
            else -> {
            }
        }
    }

    /**
     * For types 0 and 1 the effect goes to the same selection call that setEffect uses, and a null
     * effect throws at effect!!. The main editor sets overlay state 107, pauses playback and
     * passes the effect, possibly null, to updateActiveEffects.
     */
    override fun removeEffect(effect: ObjectEffect?) {
        when (type) {
            0 -> {
                (host as ObjectEffectEditorFragment).viewModel.selectEffect(effect!!)
            }
            1 -> {
                (host as EffectEditorFragment).viewModel.updateSelectedEffect(effect!!)
            }
            else -> {
                val fragment = host as EditorFragment
                val overlayView = fragment.requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                overlayView.setState(107)
                fragment.viewModel.pausePlayback()
                fragment.viewModel.updateActiveEffects(effect)
            }
        }
    }
}
