/*
 * Runs when a bottom sheet dialog is shown and stops its sheet from being hidden. It looks up the
 * Material design_bottom_sheet view inside the dialog. Variant 0 first asks that view for a new
 * layout, while other variants only turn hiding off. If the dialog has no such view, nothing is
 * changed.
 */
package app.editor.music;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int variant;
    public final Dialog dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int i10) {
        this.variant = i10;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i10 = this.variant;
        Dialog dialog = this.dialog;
        switch (i10) {
            case 0:
                int i11 = EditTrackDialog.NO_REQUEST;
                eg.c_2.E(dialog, "$this_apply");
                // The behavior is taken from the sheet view found inside the dialog, not from the
                // dialog itself, so the lookup must succeed before hiding can be turned off.
                View findViewById = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (findViewById != null) {
                    findViewById.requestLayout();
                    BottomSheetBehavior.from(findViewById).setHideable(false);
                    return;
                }
                return;
            default:
                int i12 = EditMusicTrackDialog.NO_REQUEST;
                eg.c_2.E(dialog, "$this_apply");
                View findViewById2 = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // Same lookup as variant 0, but without requestLayout(): only the hideable flag
                // changes.
                if (findViewById2 != null) {
                    BottomSheetBehavior.from(findViewById2).setHideable(false);
                    return;
                }
                return;
        }
    }
}
