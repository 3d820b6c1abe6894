package Z;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Invented name for the holder that rememberCoroutineScope remembers (the runtime's
 * CompositionScopedCoroutineScopeCanceller): x is the scope, cancelled when the composition forgets it.
 */
public final class D_2 implements RememberObserver {
    public final CoroutineScope x;

    public D_2(CoroutineScope scope) {
        this.x = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(x, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(x, null);
    }
}
