/*
 * Click handler for the settings options dialog whose action depends on variant. 0 pops the
 * navigation back stack, and any other value navigates along action_setting_to_accounts with no
 * arguments and no navigation options. Both use the controller that
 * CoroutineLauncher.findNavController returns for the dialog.
 */
package app.profile2;

import android.view.View;

import com.app.ellatro.R;
import com.app.ellatro.features.profile.presentation.fragments.SettingsOptionsDialog;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineLauncher;

public final class SettingsOptionsClickListener implements View.OnClickListener {
    public final int variant;
    public final SettingsOptionsDialog dialog;

    public SettingsOptionsClickListener(SettingsOptionsDialog settingsOptionsDialog, int i) {
        this.variant = i;
        this.dialog = settingsOptionsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        SettingsOptionsDialog settingsOptionsDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsOptionsDialog, "this$0");
                // The boolean from popBackStack is ignored, so when nothing can be popped the
                // screen simply stays as it is.
                CoroutineLauncher.findNavController(settingsOptionsDialog).popBackStack();
                break;
            default:
                Intrinsics.checkNotNullParameter(settingsOptionsDialog, "this$0");
                CoroutineLauncher.findNavController(settingsOptionsDialog).navigate(R.id.action_setting_to_accounts, null, null);
                break;
        }
    }
}
