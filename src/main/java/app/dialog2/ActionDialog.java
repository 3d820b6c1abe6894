/*
 * Gives a dialog a back-press behaviour that depends on which fragment built it. Each of four
 * constructors records a kind code and the hosting DialogFragment. onBackPressed dismisses the
 * dialog and then, by kind, calls that host's dismiss, negative or neutral action. For an auto-cut
 * progress host it instead cancels the view model's apply job and, when the dialog was opened from
 * the editor, passes the back press on to the activity.
 */
package app.dialog2;

import android.app.Dialog;
import android.util.Log;

import app.autocut2.AutoCutCallback;
import app.autocut2.AutoCutFragmentBase;
import app.autocut2.AutoCutProgressDialog;
import app.autocut2.AutoCutViewModel;

import app.dialog.InfoAlertDialogFragment;

import app.home.dialogs.EditorAlertDialogFragment;

import android.content.Context;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.Job;

public final class ActionDialog extends Dialog {
    /**
     * The codes are 0 for camera reset, 1 for info alert, 2 for editor alert and 3 for auto-cut
     * progress. The code picks the cast in onBackPressed, so it must agree with host's real type
     * or the cast throws ClassCastException.
     */
    public final int dialogKind;
    public final DialogFragment host;

    public ActionDialog(InfoAlertDialogFragment host, Context activity, int themeResId) {
        super(activity, themeResId);
        this.dialogKind = 1;
        this.host = host;
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        DialogFragment dialogFragment = this.host;
        // Every branch dismisses first, so each callback runs after the dialog has closed.
        switch (this.dialogKind) {
            case 0:
                dismiss();
                ((CameraResetDialogFragment) dialogFragment).getDismissAction().invoke();
                return;
            case 1:
                dismiss();
                ((InfoAlertDialogFragment) dialogFragment).getNegativeAction().invoke();
                return;
            case 2:
                dismiss();
                ((EditorAlertDialogFragment) dialogFragment).neutralAction.invoke();
                return;
            // Reached for kind 3, so only AutoCutProgressDialog hosts get here.
            default:
                dismiss();
                AutoCutProgressDialog autoCutProgressDialog = (AutoCutProgressDialog) dialogFragment;
                AutoCutCallback autoCutCallback = autoCutProgressDialog.getCallback();
                // The job can only be reached through an AutoCutFragmentBase callback; any other
                // callback skips the cancelling.
                if (autoCutCallback instanceof AutoCutFragmentBase) {
                    AutoCutViewModel viewModel = ((AutoCutFragmentBase) autoCutCallback).getViewModel();
                    Log.d("AutoCut", "Cancel downloading");
                    Job downloadJob = viewModel.applyJob;
                    if (downloadJob != null) {
                        downloadJob.cancel(null);
                    }
                    // Cleared even when it was already null, so later checks see no running job.
                    viewModel.applyJob = null;
                }
                boolean openedFromEditor = autoCutProgressDialog.getOpenedFromEditor();
                if (openedFromEditor) {
                    AutoCutCallback autoCutCallback2 = autoCutProgressDialog.getCallback();
                    if (autoCutCallback2 instanceof AutoCutFragmentBase) {
                        FragmentActivity activity = ((AutoCutFragmentBase) autoCutCallback2).getActivity();
                        // A detached fragment or a missing dispatcher ends the handling quietly,
                        // after the dialog is already gone.
                        if (activity == null) {
                            return;
                        }
                        OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
                        if (backDispatcher == null) {
                            return;
                        }
                        backDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ActionDialog(EditorAlertDialogFragment host, Context activity, int themeResId) {
        super(activity, themeResId);
        this.dialogKind = 2;
        this.host = host;
    }

    public ActionDialog(CameraResetDialogFragment cameraResetDialogFragment, Context activity, int themeResId) {
        super(activity, themeResId);
        this.dialogKind = 0;
        this.host = cameraResetDialogFragment;
    }

    public ActionDialog(AutoCutProgressDialog autoCutProgressDialog, Context activity, int themeResId) {
        super(activity, themeResId);
        this.dialogKind = 3;
        this.host = autoCutProgressDialog;
    }
}
