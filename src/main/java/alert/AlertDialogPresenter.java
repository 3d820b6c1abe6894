package alert;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import base.PostFragmentBase;

/**
 * A fragment's alert presenter (absent from the first commit; the fragment component makes one for each fragment that
 * shows alerts): the alert as a dialog over the fragment's activity, with its title, message, button and, where it has
 * one, second button. Its button hands the alert's kind to the fragment's onAlertAction, its dismissal calls
 * onAlertDismissed (the PostFragmentBase screens).
 */
public final class AlertDialogPresenter implements app.events.Presenter {
    private final Fragment fragment;

    public AlertDialogPresenter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show(AlertData data) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) return;
        PostFragmentBase screen = fragment instanceof PostFragmentBase ? (PostFragmentBase) fragment : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(data.title)
                .setMessage(data.message)
                .setCancelable(data.cancelable)
                .setPositiveButton(data.buttonText, (dialog, which) -> {
                    if (screen != null) screen.onAlertAction(data.alertType);
                });
        if (data.secondaryButtonText != null && !data.secondaryButtonText.isEmpty()) {
            builder.setNegativeButton(data.secondaryButtonText, null);
        }
        if (screen != null) builder.setOnDismissListener(dialog -> screen.onAlertDismissed());
        builder.show();
    }
}
