package app.audio.selection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import eg.c_2;

/**
 * Minimal form of the first commit's DialogShowListener (the full file is in pending/: its other cases cast to the
 * editor's, captions', stickers' and live's sheets, which don't compile yet). Here only case 1, the recorder's effects
 * sheet (MediaEffectsListSheet): once shown, its sheet opens expanded over an undimmed, transparent window. The
 * fragment's dialog, BottomSheetDialog, its behavior and setState are X0, h_2, i() and I() there. The first-commit
 * file replaces this one when it compiles.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int dialog;
    public final View.OnCreateContextMenuListener view;
    public final Object listener;

    public DialogShowListener(Object shapePackage, View.OnCreateContextMenuListener view, int index) {
        this.dialog = index;
        this.listener = shapePackage;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog;
        int i = this.dialog;
        Object obj = this.listener;
        View.OnCreateContextMenuListener view = this.view;
        if (i != 1) {
            throw new UnsupportedOperationException("DialogShowListener case " + i + " is in the first-commit file (pending/)");
        }
        MediaEffectsListSheet this$0 = (MediaEffectsListSheet) obj;
        Dialog this_apply = (Dialog) view;
        int defaultValue = MediaEffectsListSheet.DEFAULT_VALUE;
        c_2.E(this$0, "this$0");
        c_2.E(this_apply, "$this_apply");
        Dialog fragmentDialog = this$0.getDialog();
        bottomSheetDialog = fragmentDialog instanceof BottomSheetDialog ? (BottomSheetDialog) fragmentDialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                Window dimWindow = this_apply.getWindow();
                if (dimWindow != null) {
                    dimWindow.clearFlags(2);
                }
                Window backgroundWindow = this_apply.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(17170445);
                }
                behavior.setState(3);
                return;
            }
            return;
        }
    }
}
