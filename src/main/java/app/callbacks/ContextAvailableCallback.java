package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.presentation.InjectingActivity;

/**
 * Hilt's context-available hook of an injecting activity (kind 2: MainActivity, 3: LiveMainActivity, 4 and 5: the wallet's activities): once
 * the activity has a context, its fields are injected.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    private final Object owner;
    private final int kind;

    public ContextAvailableCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 2:
            case 3:
                ((InjectingActivity<?>) owner).inject();
                return;
            case 4:
            case 5:
                ((app.wallet.WalletBaseActivity) owner).inject();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
