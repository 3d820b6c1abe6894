/*
 * Routes clicks on the captions bottom sheet to its view model or the sheet itself, choosing the
 * behaviour by an integer action code fixed at construction, so one class can serve many buttons.
 * Branches pause or toggle playback, switch the action state, open the caption edit sheet, ask to
 * confirm deleting all captions, or start captions. Action 2 saves the current style as
 * initialCaptionStyle before style editing, and action 3 compares against it later. Action 3 reads
 * captionsModeLiveData to decide which kind of panel it is confirming.
 */
package app.captions

import android.util.Log
import android.view.View
import app.captions3.EffectEditorCaptionsViewModel
import app.dialog.OneShotValue
import app.editor4.DialogType
import app.effects5.TextEffect
import captions.CaptionsHidden
import captions.CaptionsLanguageSelectionItem
import captions.CaptionsLoading
import captions.CaptionsSeparator
import app.profile.ui.ComposeUiUtils
import captions.CaptionsNone
import captions2.CaptionsStatus
import java.lang.ref.WeakReference

/**
 * The action code selects one branch of onClick; any value outside 0 to 6 falls through to the
 * start-captions branch.
 */
internal class CaptionsClickListener(
    val fragment: CaptionsBottomSheet,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                fragment.viewModel.togglePlayback()
            }
            1 -> {
                fragment.viewModel.setActionState(CaptionsNone.INSTANCE)
            }
            2 -> {
                // Loading is the state action 3 treats as style editing, so playback is paused and
                // the style at entry is kept as the baseline for detecting a change.
                fragment.viewModel.setActionState(CaptionsLoading.INSTANCE)
                fragment.viewModel.playCaptions(false)
                fragment.viewModel.initialCaptionStyle =
                    fragment.currentCaptionStyle()
                fragment.setColorRowVisible(false)
                fragment.setTypefaceRowVisible(true)
            }
            3 -> {
                // The current mode decides the confirm behaviour: None commits a language choice,
                // Loading commits a style, and anything else closes the sheet.
                val captionsActionState = fragment.viewModel.captionsModeLiveData.value
                if (captionsActionState is CaptionsNone) {
                    val viewModel = fragment.viewModel
                    // Leave language selection, showing a message if the last request failed or found nothing
                    viewModel.captionsModeLiveData.value =
                        if (viewModel.requestState == CaptionsStatus.FAILED) {
                            CaptionsSeparator.END
                        } else if (viewModel.requestState == CaptionsStatus.COMPLETED) {
                            CaptionsSeparator.END
                        } else {
                            CaptionsHidden.INSTANCE
                        }
                    // A null selector list or a list with nothing selected leaves the language
                    // unchanged.
                    val captionSelector =
                        viewModel.captionsSelectorLiveData.value
                            ?.find(CaptionsLanguageSelectionItem::isSelected)
                    if (captionSelector != null) {
                        val languageLiveData = viewModel.languageLiveData
                        val language = captionSelector.captionsLanguage
                        // This is a reference comparison, so captions restart only when a
                        // different language object is chosen.
                        if (languageLiveData.value !== language) {
                            languageLiveData.value = language
                            Log.d("EffectEditorViewModel", "Language changed to = $language")
                            viewModel.startCaptionsIfAvailable()
                        }
                    }
                } else if (captionsActionState is CaptionsLoading) {
                    val viewModel = fragment.viewModel
                    val captionStyle = fragment.currentCaptionStyle()
                    // This uses equals, so an unchanged style skips updating the selected caption
                    // and redrawing the bitmaps of the effects that pass the filter.
                    if (captionStyle != viewModel.initialCaptionStyle) {
                        viewModel.selectedCaptionLiveData.value = captionStyle
                        viewModel.effects
                            .filter { com.bumptech.glide.c_2.Z(it) }
                            .forEach { viewModel.updateCaptionBitmap(it as TextEffect, captionStyle) }
                    }
                    // The state goes to Hidden whether or not the style changed.
                    fragment.viewModel.setActionState(CaptionsHidden.INSTANCE)
                } else {
                    // The visible effects are saved as a snapshot before playback pauses, the
                    // position returns to 0 and the dialog closes.
                    fragment.viewModel.effectsSnapshot =
                        EffectEditorCaptionsViewModel.filterVisibleEffects(
                            fragment.viewModel.effects
                        )
                    fragment.viewModel.playCaptions(false)
                    fragment.viewModel.seekToCaption(0)
                    fragment.dialog?.dismiss()
                }
            }
            4 -> {
                fragment.handleCaptionState()
            }
            5 -> {
                fragment.viewModel.playCaptions(false)
                CaptionEditBottomSheet().show(
                    fragment.requireActivity().supportFragmentManager,
                    "CaptionsEditingBottomSheet"
                )
            }
            6 -> {
                // The context is held in a WeakReference, so the helper does not keep it from
                // being garbage collected.
                ComposeUiUtils.launchWithDefaults(fragment.viewModel.confirmDialogHelper,
                    WeakReference(fragment.requireContext()),
                    fragment.childFragmentManager,
                    DialogType.DELETE_ALL_CAPTIONS,
                    CaptionsPanelProvider(fragment, 10),
                    null,
                    null,
                    104
                )
            }
            else -> {
                if (fragment.viewModel.isInitialized) {
                    fragment.viewModel.startCaptionsIfAvailable()
                } else {
                    // When the view model is not initialized, a one-shot value is posted so that
                    // observers react to this request once.
                    fragment.viewModel.transcribeStateLiveData.value = OneShotValue(Unit)
                }
            }
        }
    }
}
