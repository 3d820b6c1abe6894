/*
 * Launches the caller's Intent unchanged and returns the result code and the returned Intent
 * wrapped in an ActivityResult, with no parsing.
 */
package app.contract;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.ActivityResult;

import eg.Intrinsics;

public final class PassthroughResultContract extends ActivityResultContract {
    @Override // app.profile.ui.ComposeUiUtils
    public final Intent createIntent(Context captionsLoader, Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.E(captionsLoader, "context");
        Intrinsics.E(intent, "input");
        // The same Intent reference is returned, so changes made to it before launch still apply.
        return intent;
    }

    @Override // app.profile.ui.ComposeUiUtils
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
