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
 * Minimal form of the first commit's EffectEditorHandler (in pending/: its types 1 and 2 serve the pending
 * EffectEditorFragment and EditorFragment, and it is written there over the SDK's ObjectEffect kinds, which are
 * app.effects5's here). Type 0, the object-effect editor's board callback, as the first commit has it: the board's
 * selection selects the effect, a caption's move moves its coordinates, another effect's move is copied with the new
 * place (a blur's mask redrawn) and replaces it, a removal reselects. The other types throw.
 */
class EffectEditorHandler(
    private val host: BaseFragment,
    private val type: Int,
) : BoardActionCallback {

    private val editor: ObjectEffectEditorFragment
        get() = if (type == 0) host as ObjectEffectEditorFragment
        else throw UnsupportedOperationException("EffectEditorHandler type $type is in the first-commit file (pending/)")

    override val size: Size
        get() = editor.viewModel.getOptimalSize()

    override fun setEffect(effect: BaseObjectEffect?) {
        val viewModel = editor.viewModel
        if (effect != null) viewModel.selectEffect(effect) else viewModel.clearSelection()
    }

    override fun updateEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
        val viewModel = editor.viewModel
        // For type 0, only effects accepted by c_2.Z move here. All others are ignored.
        if (c_2.Z(effect)) {
            viewModel.updateObjectCoordinates(effect!!.getCoordinatesParams(), coordinates)
        }
    }

    override fun previewEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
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
        editor.viewModel.selectEffect(effect!!)
    }
}
