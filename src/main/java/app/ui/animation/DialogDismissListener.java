/*
 * Dismiss listener that keeps only a kind; onDismiss reads it and returns, so dismissing the
 * dialog triggers no action here.
 */
package app.ui.animation;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissListener(DialogCallback callback, int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface p0) {
        int kind = this.kind;
    }
}
