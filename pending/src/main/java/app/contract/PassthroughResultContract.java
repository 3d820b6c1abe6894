package app.contract;

import android.content.Intent;

import app.action.CaptionsLoader;
import app.profile.ui.ComposeUiUtils;

import androidx.activity.result.ActivityResult;

import eg.Intrinsics;

/**
 * Launches the caller's intent unchanged. The raw result code and data are returned as an
 * ActivityResult without interpretation.
 */
public final class PassthroughResultContract extends ComposeUiUtils {
    @Override // app.profile.ui.ComposeUiUtils
    public final Intent createIntent(CaptionsLoader captionsLoader, Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.E(captionsLoader, "context");
        Intrinsics.E(intent, "input");
        return intent;
    }

    @Override // app.profile.ui.ComposeUiUtils
    public final Object handleActivityResult(Intent intent, int i) {
        return new ActivityResult(intent, i);
    }
}
