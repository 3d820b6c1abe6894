package app.editor2

import android.util.Size
import app.effects5.BaseObjectEffect
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Missing from the first commit; written from its callers (the board's item callbacks: BoardActionDispatcher,
 * BoardObjectCallbacks, BlurEffectView) and the handler that implements it (EffectEditorHandler): what the board
 * tells the effect editor about its items.
 */
interface BoardActionCallback {
    /** The canvas size the coordinates are laid out on (the handler reads its host view model's). */
    val size: Size

    fun setEffect(effect: BaseObjectEffect?)

    fun updateEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams)

    fun previewEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams)

    fun removeEffect(effect: BaseObjectEffect?)
}
