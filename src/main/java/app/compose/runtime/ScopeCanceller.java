package app.compose.runtime;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Keeps a composition's coroutine scope and cancels it when the composition forgets it (rememberCoroutineScope's holder). */
public final class ScopeCanceller implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeCanceller(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
