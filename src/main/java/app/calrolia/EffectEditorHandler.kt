package app.calrolia

import android.util.Size
import app.dialog.BaseFragment
import app.editor2.BoardActionCallback
import app.effects5.BaseObjectEffect
import app.effects5.BlurEffect
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.masks.MaskUtils
import com.bumptech.glide.c_2
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Minimal form of the first commit's EffectEditorHandler (in pending/: its type 2 serves the pending EditorFragment,
 * and it is written there over the SDK's ObjectEffect kinds, which are app.effects5's here). Type 0, the object-effect
 * editor's board callback, as the first commit has it: the board's selection selects the effect, a caption's move
 * moves its coordinates, another effect's move is copied with the new place (a blur's mask redrawn) and replaces it, a
 * removal reselects. Type 1, the captions editor's (EffectEditorFragment), likewise, its moves kept when done (its
 * previews do nothing). The other types throw.
 */
class EffectEditorHandler(
    private val host: BaseFragment,
    private val type: Int,
) : BoardActionCallback {

    private val editor: ObjectEffectEditorFragment
        get() = if (type == 0) host as ObjectEffectEditorFragment
        else throw UnsupportedOperationException("EffectEditorHandler type $type is in the first-commit file (pending/)")

    private val captions: app.captions3.EffectEditorFragment?
        get() = if (type == 1) host as app.captions3.EffectEditorFragment else null

    override val size: Size
        get() = captions?.viewModel?.getOptimalSize() ?: editor.viewModel.getOptimalSize()

    override fun setEffect(effect: BaseObjectEffect?) {
        captions?.let { fragment ->
            if (effect != null) fragment.viewModel.updateSelectedEffect(effect) else fragment.viewModel.clearSelection()
            return
        }
        val viewModel = editor.viewModel
        if (effect != null) viewModel.selectEffect(effect) else viewModel.clearSelection()
    }

    override fun updateEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
        captions?.let { fragment ->
            val viewModel = fragment.viewModel
            if (c_2.Z(effect)) {
                viewModel.updateObjectCoordinates(effect!!.getCoordinatesParams(), coordinates)
            } else {
                val now = System.currentTimeMillis()
                val updated: BaseObjectEffect? = when (effect) {
                    is TextEffect -> TextEffect.copy(effect, null, 0L, 0L, 0, coordinates, now, null, null, 0xcf)
                    is StickerEffect -> StickerEffect.copy(effect, 0L, 0L, 0, coordinates, now, false, 0x8e)
                    is BlurEffect -> BlurEffect.copy(effect, 0L, 0L, 0, coordinates, now, 0x0e).also {
                        MaskUtils.updateMask(it.maskBitmap, it.coordinatesParams, it.shapeType)
                    }
                    else -> null
                }
                if (updated != null) viewModel.addEffectTiming(updated)
            }
            return
        }
        val viewModel = editor.viewModel
        // For type 0, only effects accepted by c_2.Z move here. All others are ignored.
        if (c_2.Z(effect)) {
            viewModel.updateObjectCoordinates(effect!!.getCoordinatesParams(), coordinates)
        }
    }

    override fun previewEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
        if (captions != null) return
        val viewModel = editor.viewModel
        if (!c_2.Z(effect)) {
            val now = System.currentTimeMillis()
            val updated: BaseObjectEffect = when (effect) {
                is TextEffect -> TextEffect.copy(effect, null, 0L, 0L, 0, coordinates, now, null, null, 0xcf)
                is StickerEffect -> StickerEffect.copy(effect, 0L, 0L, 0, coordinates, now, false, 0x8e)
                is BlurEffect -> BlurEffect.copy(effect, 0L, 0L, 0, coordinates, now, 0x0e).also {
                    // The mask is redrawn from the new coordinates and shape before the copy is passed on.
                    MaskUtils.updateMask(it.maskBitmap, it.coordinatesParams, it.shapeType)
                }
                else -> return
            }
            viewModel.updateEffectTiming(updated)
        }
    }

    override fun removeEffect(effect: BaseObjectEffect?) {
        captions?.let { it.viewModel.updateSelectedEffect(effect!!); return }
        editor.viewModel.selectEffect(effect!!)
    }
}
