package app.editor.music

import android.os.Bundle
import app.dialog.BottomSheet

/**
 * The music editor's simple volume sheet (nowhere in the first commit; written from its callers: ZenteToActionHandler
 * opens it with the clips' own volume and whether they have sound, ExtraValueReader reads them back, the pending
 * EditMusicClickListener applies the volume to the screen that opened it and closes it). Its layout is nowhere.
 */
class MusicPanelFragment : BottomSheet() {
    /** Whether the clips have their own sound (EXTRA_AVAILABLE) and its volume in percent (EXTRA_VOLUME). */
    val volumeEnabled: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) { ExtraValueReader(this, 0).invoke() as Boolean }
    val volumeLevel: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { ExtraValueReader(this, 1).invoke() as Int }

    /** The screen the sheet acts on: the music editor that shows it. */
    val trackEffectAction: ZenteToFragment?
        get() = parentFragment as? ZenteToFragment

    fun q0(): Bundle = requireArguments()

    fun x0() = dismiss()
}
