/*
 * Bottom sheet for trimming the selected music effect and setting its volume and fades, using a
 * view model shared with the parent fragment. onViewCreated fills the volume and fade seek bars
 * from the selected effect, attaches trimmer and seek bar listeners, and subscribes
 * TrackUpdateHandler instances to the view model's playback position, trimmed range and trimmer
 * state. The edit player is resumed with a position ticker in onResume, paused with its events
 * cancelled in onPause, and released on dismiss. Views are looked up through a per-view cache that
 * onDestroyView empties.
 */
package app.editor.music

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.coins.startTicker
import app.zenteto.MusicEffectEditor
import uiutils.resolveThemeAttr
import app.util2.CommonUtils.formatLocalized as formatMillis
import app.trimmer.TrimmerChangeListener
import app.ui3.setOnClick
import app.observers.n
import com.app.ellatro.R
import app.editor.music.ZenteToViewModel as EditorViewModel
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerContainerView
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditMusicTrackDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment, so this sheet reads and writes the same view model state as
     * the fragment that shows it.
     */
    val viewModel: EditorViewModel by viewModel(ownerProducer = { requireParentFragment() })

    lateinit var effect: EditorMusicEffect

    private val trimmerListener = TrimmerChangeListener(this, 0)

    private val cursorListener = EffectEditorCallback(this)

    /**
     * Forwards only EditorMusicEffect values; null and values of other types are dropped. It is a
     * field so the done button can remove this exact instance from selectedEffect.
     */
    val effectObserver = Observer<Any?> { selectedEffect ->
        if (selectedEffect is EditorMusicEffect) {
            androidx.lifecycle.ObserverDispatcher(this, 2).onChanged(selectedEffect)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touches outside the sheet do not close it, so it ends only through its own buttons or
        // back.
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
        }

        // Opens the sheet fully expanded each time it is shown, rather than at its collapsed peek
        // height.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog
                .behavior
                .state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    /**
     * Formats a millisecond value with the view model's trimmer formatter; used for the current
     * time, the range length and the dragged edge label.
     */
    fun formatTime(ms: Long): String = formatMillis(viewModel.trimmerDurationFormatter, ms)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.cloneInContext(
        ContextThemeWrapper(activity, resolveThemeAttr(requireContext(), R.attr.zenteToTheme)))
        .inflate(R.layout.bse_bottom_sheet_music_editor_track, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so they are dropped here; otherwise
        // a recreated view would be served stale references.
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        (viewModel.editMusicPlayer as MusicEffectEditor).resume()

        // Kind 3 turns each ticked playback position into the trimmer's cursor ratio.
        viewModel.editMusicPlayer.startTicker(
            listener = TrackUpdateHandler(this, 3)
        )
    }

    /**
     * Pauses playback and cancels the player's pending events whenever the sheet leaves the
     * foreground; onResume starts both again.
     */
    override fun onPause() {
        super.onPause()
        (viewModel.editMusicPlayer as MusicEffectEditor).pause()
        (viewModel.editMusicPlayer as MusicEffectEditor).playerEvents?.cancel()
    }

    /**
     * Seek bar values are set before their listeners are attached, so seeding them does not fire
     * the listeners. Volume maps 0..1 onto 0..100 (0.8 gives 80), and each fade may take at most
     * half the effect's length (30000 ms gives a max of 15000).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (getCachedView(R.id.groupOfFades) as Group).visibility = View.GONE
        (getCachedView(R.id.editTrackDoneBtn) as ImageView).setOnClick(TrackUpdateHandler(this, 4))
        (getCachedView(R.id.editTrackCloseBtn) as ImageView).setOnClick(TrackUpdateHandler(this, 5))

        (getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).setOnTrimmerChangeListener(trimmerListener)
        (getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).setOnTrimmerCursorChangeListener(cursorListener)

        (viewModel.selectedEffect.value as EditorMusicEffect?)?.let {
            (getCachedView(R.id.musicVolumeSeekBar) as SeekBar).max = 100
            (getCachedView(R.id.musicVolumeSeekBar) as SeekBar).progress = (it.volume * 100).toInt()
            (getCachedView(R.id.fadeInSeek) as SeekBar).max = (it.effectDurationMs / 2).toInt()
            (getCachedView(R.id.fadeInSeek) as SeekBar).progress = it.fadeEffect.fadeInDurationMs.toInt()
            (getCachedView(R.id.fadeOutSeek) as SeekBar).max = (it.effectDurationMs / 2).toInt()
            (getCachedView(R.id.fadeOutSeek) as SeekBar).progress = it.fadeEffect.fadeOutDurationMs.toInt()
            (getCachedView(R.id.fadeInTimeTextView) as TextView).text = getString(R.string.bse_music_editor_off_percents, (it.fadeEffect.fadeInDurationMs / 1000.0).toFloat())
            (getCachedView(R.id.fadeOutTimeTextView) as TextView).text = getString(R.string.bse_music_editor_off_percents, (it.fadeEffect.fadeOutDurationMs / 1000.0).toFloat())
        }

        (getCachedView(R.id.fadeInSeek) as SeekBar).setOnSeekBarChangeListener(
            EffectSeekBarListener(this, 0)
        )

        (getCachedView(R.id.fadeOutSeek) as SeekBar).setOnSeekBarChangeListener(
            EffectSeekBarListener(this, 1)
        )

        (getCachedView(R.id.musicVolumeSeekBar) as SeekBar).setOnSeekBarChangeListener(
            EffectSeekBarListener(this, 2)
        )

        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.selectedEffect.observe(viewLifecycleOwner, effectObserver)

        // Kind 0 shows the current playback time.
        com.bumptech.glide.c_2.i0(viewModel.durationState).n(viewLifecycleOwner,
            TrackUpdateHandler(this, 0)
        )

        // Kind 1 shows the length of the trimmed range and labels the edge being dragged.
        com.bumptech.glide.c_2.i0(viewModel.trimmedRangeMs).n(viewLifecycleOwner,
            TrackUpdateHandler(this, 1)
        )

        // Kind 2 refreshes the fade labels, the fade limits, the volume and the fade caps drawn on
        // the trimmer.
        com.bumptech.glide.c_2.i0(viewModel.trimmerState).n(viewLifecycleOwner,
            TrackUpdateHandler(this, 2)
        )
    }

    /**
     * Releases the edit player and cancels any running preview job once the sheet is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (viewModel.editMusicPlayer as MusicEffectEditor).release()
        viewModel.previewJob?.cancel()
    }

    private val viewCache = hashMapOf<Int, View>()

    /**
     * Returns null while no view exists; otherwise each id is found once and then served from
     * viewCache.
     */
    fun getCachedView(id: Int) = view
        ?.let { viewGroup -> viewCache.getOrPut(id) { viewGroup.findViewById<View>(id) } }

    companion object {
        const val NO_REQUEST = 0
    }
}
