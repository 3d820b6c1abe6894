/*
 * Handles the three buttons of the caption delete dialog by kind: 0 only dismisses, 1 clears the
 * merged captions and resyncs effects, and any other kind removes the captions spanning the
 * selected effect and then deletes that effect. Both delete paths reach the view model through the
 * dialog's callback, cast to CaptionsHost and then to EffectEditorFragment, and skip all view
 * model work when that callback is null. Every branch ends by dismissing the dialog if there is
 * one.
 */
package app.captions;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.g0_2;

import captions2.CaptionsData;
import app.captions3.EffectEditorCaptionsViewModel;
import app.captions3.EffectEditorFragment;
import app.effects5.TimelineEffect;
import app.effects7.CheckableData;
import captions.CaptionsEditingData;

import java.util.ArrayList;
import java.util.List;

import eg.Intrinsics;
import kotlin.collections.EmptyList;

public final class CaptionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CaptionsDeleteDialog majorParam;

    public CaptionDialogClickListener(CaptionsDeleteDialog captionsDeleteDialog, int i) {
        this.kind = i;
        this.majorParam = captionsDeleteDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List checkableCaptions;
        List remainingCaptions;
        List remainingMerged;
        int i = this.kind;
        CaptionsDeleteDialog captionsDeleteDialog = this.majorParam;
        switch (i) {
            // Cancel: close the dialog without changing any caption data.
            case 0:
                int clinitOnCancel = CaptionsDeleteDialog.$r8$clinit;
                Intrinsics.E(captionsDeleteDialog, "this$0");
                Dialog dialog = captionsDeleteDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                int clinitOnDeleteAll = CaptionsDeleteDialog.$r8$clinit;
                Intrinsics.E(captionsDeleteDialog, "this$0");
                // A null callback skips the deletion, but the dialog still closes below.
                CaptionsHost captionsHost = (CaptionsHost) captionsDeleteDialog.callback;
                if (captionsHost != null) {
                    EffectEditorCaptionsViewModel viewModel = ((EffectEditorFragment) captionsHost).getViewModel();
                    // Only the merged list is replaced with an empty list in this branch;
                    // captionsLiveData is not touched here.
                    checkableCaptions = EmptyList.INSTANCE;
                    viewModel.mergedLiveData.l(checkableCaptions);
                    viewModel.syncEffectsWithTimeline();
                }
                Dialog deleteAllDialog = captionsDeleteDialog.getDialog();
                if (deleteAllDialog != null) {
                    deleteAllDialog.dismiss();
                    return;
                }
                return;
            default:
                int clinitOnDeleteSelected = CaptionsDeleteDialog.$r8$clinit;
                Intrinsics.E(captionsDeleteDialog, "this$0");
                CaptionsHost selectedHost = (CaptionsHost) captionsDeleteDialog.callback;
                if (selectedHost != null) {
                    EffectEditorCaptionsViewModel selectedViewModel = ((EffectEditorFragment) selectedHost).getViewModel();
                    // Without a selected effect the caption lists are left as they are, but
                    // deleteSelectedEffect still runs.
                    TimelineEffect selectedEffect = (TimelineEffect) selectedViewModel.selectedEffectLiveData.d();
                    if (selectedEffect != null) {
                        // Drop the captions that cover exactly the time range of the deleted effect
                        g0_2 mergedLiveData = selectedViewModel.mergedLiveData;
                        List merged = (List) mergedLiveData.d();
                        if (merged != null) {
                            remainingMerged = new ArrayList();
                            for (Object item : merged) {
                                CheckableData checkableData = (CheckableData) item;
                                // A caption is removed only when both ends match: its start equals
                                // the effect's timeline start and its end equals start plus
                                // duration. Example: an effect at 2000 ms lasting 1500 ms removes
                                // a caption spanning 2000 to 3500, but keeps one spanning 2000 to
                                // 3400.
                                if (!(((CaptionsEditingData) checkableData.data).captionsData.endTime == selectedEffect.getStartOnTimelineMs() + selectedEffect.getEffectDurationMs() && ((CaptionsEditingData) checkableData.data).captionsData.startTime == selectedEffect.getStartOnTimelineMs())) {
                                    remainingMerged.add(item);
                                }
                            }
                        } else {
                            // A null merged list stays null instead of becoming empty.
                            remainingMerged = null;
                        }
                        mergedLiveData.l(remainingMerged);
                        // The plain caption list is filtered by the same rule, so both lists drop
                        // the same time range.
                        List captionList = (List) selectedViewModel.captionsLiveData.d();
                        if (captionList != null) {
                            ArrayList remaining = new ArrayList();
                            for (Object caption : captionList) {
                                CheckableData checkableCaption = (CheckableData) caption;
                                if (!(((CaptionsData) checkableCaption.data).endTime == selectedEffect.getStartOnTimelineMs() + selectedEffect.getEffectDurationMs() && ((CaptionsData) checkableCaption.data).startTime == selectedEffect.getStartOnTimelineMs())) {
                                    remaining.add(caption);
                                }
                            }
                            remainingCaptions = remaining;
                        } else {
                            // A null caption list becomes an empty list before notifying.
                            remainingCaptions = EmptyList.INSTANCE;
                        }
                        selectedViewModel.notifyCheckableCaptions(remainingCaptions);
                    }
                    // The selected effect's times were read before this call, so the filters above
                    // used the effect that is being deleted.
                    selectedViewModel.deleteSelectedEffect();
                }
                Dialog deleteSelectedDialog = captionsDeleteDialog.getDialog();
                if (deleteSelectedDialog != null) {
                    deleteSelectedDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
