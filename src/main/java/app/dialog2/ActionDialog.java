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
 * are the info alert's, the editor alert's and the camera reset's, pending or under an import alias): kind 3, the
 * auto-cut progress dialog. Back cancels the theme's download (the host view model's applyJob, read there as
 * downloadJob) and, when the screen was opened from the editor, goes back in the host activity.
 */
public final class ActionDialog extends Dialog {
    public final AutoCutProgressDialog host;

    public ActionDialog(AutoCutProgressDialog autoCutProgressDialog, Context activity, int themeResId) {
        super(activity, themeResId);
        this.host = autoCutProgressDialog;
    }

    @Override
    public void onBackPressed() {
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
