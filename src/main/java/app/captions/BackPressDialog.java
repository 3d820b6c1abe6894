/*
 * Replaces the dialog's back-press handling with an action on its host sheet chosen by mode: mode
 * 0 hands the press to the captions sheet, and any other mode dismisses the loading sheet unless
 * it is exporting a draft. The default handling is never called.
 */
package app.captions;

import android.content.Context;

import app.editor4.LoadingState;
import app.loading.LoadingSheetFragment;

import app.dialog.BottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BackPressDialog extends BottomSheetDialog {
    public final int mode;
    public final BottomSheet host;

    /**
     * n is the theme passed to the superclass; n2 selects the back-press branch.
     */
    public BackPressDialog(BottomSheet bottomSheet, Context context, int n, int n2) {
        super(context, n);
        this.mode = n2;
        this.host = bottomSheet;
    }

    @Override
    public final void onBackPressed() {
        switch (mode) {
            case 0:
                ((CaptionsBottomSheet) this.host).handleCaptionState();
                break;
            default:
                LoadingSheetFragment loadingSheetFragment = (LoadingSheetFragment) this.host;
                int sheetId = LoadingSheetFragment.SHEET_ID;
                boolean shouldDismiss = (LoadingState) loadingSheetFragment.screenState.getValue() != LoadingState.EXPORT_DRAFT;
                if (shouldDismiss) {
                    loadingSheetFragment.onDismiss.invoke();
                }
                break;
        }
    }
}
