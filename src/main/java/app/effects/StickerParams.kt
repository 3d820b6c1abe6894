package app.effects

import android.os.ParcelUuid
import app.editor4.TextEffectParams
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/** A sticker to put on the editor's timeline, as StickerLoader hands it to EditorViewModel. */
data class StickerParams(
    val uuid: ParcelUuid,
    val startMs: Long,
    val durationMs: Long,
    val index: Int,
    val coordinates: ObjectEffectCoordinatesParams,
    val timestamp: Long,
    val textParams: TextEffectParams
)
