/*
 * Callback for the caption edit sheet, with kind picking its job. Kind 0 takes the
 * CaptionsEditingData a user picked, makes its caption the selected one and moves playback to it.
 * Any other kind takes a new caption list, submits it to the sheet's adapter and, while the
 * sheet's isExpanded flag is still set, scrolls the list once to the playable segment.
 */
package app.captions;

import android.util.Log;

import app.view.binding.ImageListBinding;
import app.captions2.CaptionsAdapter;
import captions2.CaptionsData;
import app.captions3.EffectEditorCaptionsViewModel;
import app.effects7.CheckableData;
import captions.CaptionsEditingData;
import captions.PlayableCaptionSegment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

import eg.Intrinsics;

public final class CaptionSelectionHandler extends Lambda implements Function1 {
    public final int kind;
    public final CaptionEditBottomSheet majorParam;

    public CaptionSelectionHandler(CaptionEditBottomSheet captionEditBottomSheet, int i) {
        super(1);
        this.kind = i;
        this.majorParam = captionEditBottomSheet;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CaptionEditBottomSheet captionEditBottomSheet = this.majorParam;
        switch (i) {
            case 0:
                CaptionsEditingData captionsEditingData = (CaptionsEditingData) obj;
                Intrinsics.E(captionsEditingData, "selected");
                int clinitOnSelect = CaptionEditBottomSheet.$r8$clinit;
                EffectEditorCaptionsViewModel viewModel = captionEditBottomSheet.getViewModel();
                CaptionsData captionsData = captionsEditingData.captionsData;
                Intrinsics.E(captionsData, "caption");
                Log.d("CaptionsProcessor", "Seek to editing caption = " + captionsData);
                viewModel.setCaptionsPreviewScrollerEnabled(false);
                // The caption is stored before seeking; CaptionsStateFactory kind 0 later reads
                // viewModel.selectedCaption to decide between restarting and toggling playback.
                viewModel.selectedCaption = captionsData;
                viewModel.playCaptions(false);
                // startTime is a long and is narrowed to int for the seek.
                viewModel.seekToCaption((int) captionsData.startTime);
                captionEditBottomSheet.getViewModel().updateCaptionSelection(captionsData);
                return unit;
            default:
                List list = (List) obj;
                int clinitOnSubmit = CaptionEditBottomSheet.$r8$clinit;
                ((CaptionsAdapter) captionEditBottomSheet.colorAdapter.getValue()).submitList(list);
                // Scroll to the playing caption once, on the first list update
                if (captionEditBottomSheet.isExpanded) {
                    // The flag is cleared before the segment check, so later list updates never
                    // scroll again, even when no segment is available now.
                    captionEditBottomSheet.isExpanded = false;
                    PlayableCaptionSegment segment = (PlayableCaptionSegment) captionEditBottomSheet.getViewModel().playableSegmentLiveData.getValue();
                    if (segment != null) {
                        ImageListBinding imageListBinding = captionEditBottomSheet.binding;
                        Intrinsics.B(imageListBinding);
                        // Scrolls to the segment's position index in the caption list.
                        imageListBinding.imageList.scrollToPosition(segment.position);
                    }
                }
                return unit;
        }
    }
}
