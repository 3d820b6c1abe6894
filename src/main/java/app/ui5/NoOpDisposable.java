/*
 * Disposable effect result whose dispose() does nothing, leaving nothing to undo.
 */
package app.ui5;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override // Z.DisposableEffectResult
    public final void dispose() {
    }
}
