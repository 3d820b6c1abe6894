/*
 * Bottom sheet that lists the music effects in a horizontal RecyclerView, backed by an adapter
 * built on an injected MusicEffectsController. It shares the parent fragment's view model,
 * forwards that model's selected effect and equalizer selection to EffectEditorLambda handlers,
 * and keeps the edit player resumed with a ticker while in the foreground. Playback is paused on
 * pause and released on dismiss. Both header buttons only dismiss the sheet.
 */
package app.editor.music

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coins.startTicker
import app.zenteto.MusicEffectEditor
import uiutils.resolveThemeAttr
import com.app.ellatro.R
import app.editor.music.ZenteToViewModel as EditorViewModel
import app.ui3.setOnClick
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditTrackDialog : BottomSheetDialogFragment() {

    /**
     * Owned by the parent fragment, so selection and player state are shared with it.
     */
    val viewModel: EditorViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * The controller is injected with this fragment as its parameter.
     */
    val effectsController: MusicEffectsController by inject { parametersOf(this) }

    /**
     * Created without synchronization on first use, so it must be touched only from the main
     * thread; onViewCreated attaches it to the list.
     */
    val effectsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EffectListAdapter(
            effectsController,
            EffectEditorLambda(this, 0)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Outside touches do not close the sheet.
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
        }

        // Expands the sheet fully each time it is shown.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog
                .behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.cloneInContext(
        ContextThemeWrapper(activity, resolveThemeAttr(requireContext(), R.attr.zenteToTheme)))
        .inflate(R.layout.bse_bottom_sheet_music_editor_effects, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references from the destroyed hierarchy so a new view does not reuse them.
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        (viewModel.editMusicPlayer as MusicEffectEditor).resume()
        // Started without a listener, unlike the track dialog, which passes a position handler.
        viewModel.editMusicPlayer.startTicker()
    }

    /**
     * Pauses playback and cancels the player's events while the sheet is in the background.
     */
    override fun onPause() {
        super.onPause()
        (viewModel.editMusicPlayer as MusicEffectEditor).pause()
        (viewModel.editMusicPlayer as MusicEffectEditor).playerEvents?.cancel()
    }

    /**
     * Done and close behave the same here; there is no separate commit step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (getCachedView(R.id.editTrackDoneBtn) as ImageView).setOnClick {
            dismiss()
        }

        (getCachedView(R.id.editTrackCloseBtn) as ImageView).setOnClick {
            dismiss()
        }

        with(getCachedView(R.id.editTrackEqualizerRecyclerView) as RecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = effectsAdapter
            // With no item animator, item changes are redrawn in place without change animations.
            itemAnimator = null
        }

        // Selected effect changes are cast to EditorMusicEffect, with null allowed, and passed to
        // handler kind 1.
        viewModel.selectedEffect.observe(viewLifecycleOwner) { selectedEffect ->
            EffectEditorLambda(this, 1).invoke(selectedEffect as EditorMusicEffect?)
        }

        // Equalizer selection updates go to handler kind 2 for as long as the view lives.
        com.bumptech.glide.c_2.i0(viewModel.equalizerEffectsHandler.selection).observe(viewLifecycleOwner) { effectsState ->
            EffectEditorLambda(this, 2).invoke(effectsState)
        }
    }

    /**
     * Releases the edit player and cancels the preview job when the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (viewModel.editMusicPlayer as MusicEffectEditor).release()
        viewModel.previewJob?.cancel()
    }

    private val viewCache = hashMapOf<Int, View>()

    /**
     * Null when there is no view; otherwise the lookup result for each id is cached until
     * onDestroyView.
     */
    fun getCachedView(id: Int) = view
        ?.let { viewGroup -> viewCache.getOrPut(id) { viewGroup.findViewById<View>(id) } }

    companion object {
        const val NO_REQUEST = 0
    }
}
