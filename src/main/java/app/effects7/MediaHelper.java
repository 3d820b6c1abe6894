package app.effects7;

import android.app.AlertDialog;
import android.content.Context;

import app.ui.animation.ActionListener;
import app.wrapper.CoinsHistoryRepository;

/**
 * The coin-refund repository that CoinsHistoryRefundFunction is built with; it holds no state. The same merged class
 * is the screens' dialog manager (FriendsFragment's dialogManager): showDialog asks for a confirmation.
 */
public class MediaHelper implements CoinsHistoryRepository {

    /** A dialog with title and message: positive confirms, negative cancels; the listener hears each step. */
    public void showDialog(Context context, String title, String message, String negative, String positive, ActionListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, (d, which) -> listener.onCancel())
                .setPositiveButton(positive, (d, which) -> listener.onConfirm())
                .create();
        dialog.setOnShowListener(d -> listener.onOpen());
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
    }
}
