/*
 * Click handler for an AlertDialog button that reports the click to an optional DialogCallback and
 * then dismisses the dialog. Kinds 1 and 2 call onPositiveClick, 4 calls onNeutralClick, 5 calls
 * onCloseClick, and 0, 3 and every other value call onNegativeClick.
 */
package app.ui.animation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * May be null, and every branch checks it, so a null listener still dismisses the dialog;
     * dialog is not checked and must be non-null.
     */
    public final DialogCallback listener;

    public final AlertDialog dialog;

    public DialogButtonClickListener(DialogCallback listener, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p0) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        DialogCallback listener = this.listener;
        switch (kind) {
            case 0:
                if (listener != null) {
                    listener.onNegativeClick();
                }

                // Dismiss comes after the callback, so the callback runs while the dialog is still
                // showing; if the callback throws, the dialog stays open.
                dialog.dismiss();
                return;
            case 1:
                if (listener != null) {
                    listener.onPositiveClick();
                }

                dialog.dismiss();
                return;
            case 2:
                if (listener != null) {
                    listener.onPositiveClick();
                }

                dialog.dismiss();
                return;
            case 3:
                if (listener != null) {
                    listener.onNegativeClick();
                }

                dialog.dismiss();
                return;
            case 4:
                if (listener != null) {
                    listener.onNeutralClick();
                }

                dialog.dismiss();
                return;
            case 5:
                if (listener != null) {
                    listener.onCloseClick();
                }

                dialog.dismiss();
                return;
            default:
                if (listener != null) {
                    listener.onNegativeClick();
                }

                dialog.dismiss();
        }
    }
}
