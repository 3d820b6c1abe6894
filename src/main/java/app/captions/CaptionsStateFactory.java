/*
 * Supplier for the caption edit sheet, with kind choosing its result. Kind 0 is the play action
 * that restarts or toggles playback of the selected caption, and any other kind builds the sheet's
 * CaptionsAdapter. That adapter gets a kind 0 instance of this class as its play action and a kind
 * 0 CaptionSelectionHandler as its selection action.
 */
package app.captions;

import app.captions2.CaptionsAdapter;
import captions2.CaptionsData;
import app.captions3.EffectEditorCaptionsViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import eg.Intrinsics;

public final class CaptionsStateFactory extends Lambda implements Function0 {
    public final int kind;
    public final CaptionEditBottomSheet majorParam;

    public CaptionsStateFactory(CaptionEditBottomSheet captionEditBottomSheet, int i) {
        super(0);
        this.kind = i;
        this.majorParam = captionEditBottomSheet;
    }

    @Override // functions2.Function0
    public final Object invoke() {
        int i = this.kind;
        CaptionEditBottomSheet captionEditBottomSheet = this.majorParam;
        switch (i) {
            case 0:
                int clinitOnToggle = CaptionEditBottomSheet.$r8$clinit;
                EffectEditorCaptionsViewModel viewModel = captionEditBottomSheet.getViewModel();
                Integer position = (Integer) viewModel.playbackPositionLiveData.getValue();
                if (position == null) {
                    // With no known position, -1 is used; it lies before any caption start of 0 or
                    // more, so the selected caption restarts.
                    position = -1;
                }
                int intValue = position.intValue();
                CaptionsData captionsData = viewModel.selectedCaption;
                // Nothing happens until a caption has been selected through
                // CaptionSelectionHandler.
                if (captionsData != null) {
                    long current = intValue;
                    long startTime = captionsData.startTime;
                    // Outside the selected caption: restart it; inside: toggle playback
                    if (current < startTime || current >= captionsData.endTime) {
                        viewModel.seekToCaption((int) startTime);
                        viewModel.playCaptions(true);
                    } else {
                        viewModel.playCaptions(Intrinsics.v(viewModel.isPlayingLiveData.getValue(), Boolean.FALSE));
                    }
                }
                return Unit.INSTANCE;
            default:
                return new CaptionsAdapter(new CaptionsStateFactory(captionEditBottomSheet, 0), new CaptionSelectionHandler(captionEditBottomSheet, 0));
        }
    }
}
