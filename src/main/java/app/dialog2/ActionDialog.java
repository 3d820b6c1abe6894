package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.autocut2.AutoCutCallback;
import app.autocut2.AutoCutFragmentBase;
import app.autocut2.AutoCutProgressDialog;
import app.autocut2.AutoCutViewModel;

import kotlinx.coroutines.Job;

/**
 * Minimal form of the first commit's ActionDialog (which stays in pending/: one Dialog for four hosts, whose other kinds
 * are the editor alert's, under an import alias): kind 3, the
 * auto-cut progress dialog, kind 1, the info alert's (its negative action), and kind 0, the camera reset's (its
 * dismiss action). Back cancels the theme's download (the host view model's applyJob, read there as
 * downloadJob) and, when the screen was opened from the editor, goes back in the host activity.
 */
public final class ActionDialog extends Dialog {
    public final int dialogKind;
    public final Object host;

    /**
     * Kind 1: back press runs negativeAction.
     */
    public ActionDialog(app.dialog.InfoAlertDialogFragment host, Context activity, int themeResId) {
        super(activity, themeResId);
        this.dialogKind = 1;
        this.host = host;
    }

    /**
     * Kind 0: back press runs dismissAction.
     */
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

    @Override
    public void onBackPressed() {
        if (this.dialogKind == 0) {
            dismiss();
            ((CameraResetDialogFragment) this.host).getDismissAction().invoke();
            return;
        }
        if (this.dialogKind == 1) {
            dismiss();
            ((app.dialog.InfoAlertDialogFragment) this.host).getNegativeAction().invoke();
            return;
        }
        AutoCutProgressDialog host = (AutoCutProgressDialog) this.host;
        dismiss();
        AutoCutCallback autoCutCallback = host.getCallback();
        if (autoCutCallback != null) {
            AutoCutViewModel viewModel = ((AutoCutFragmentBase) autoCutCallback).getViewModel();
            Log.d("AutoCut", "Cancel downloading");
            Job downloadJob = viewModel.applyJob;
            if (downloadJob != null) {
                downloadJob.cancel(null);
            }
            viewModel.applyJob = null;
        }
        if (host.getOpenedFromEditor() && autoCutCallback != null) {
            FragmentActivity activity = ((AutoCutFragmentBase) autoCutCallback).getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
