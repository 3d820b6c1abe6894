/*
 * Disposable effect result whose dispose does nothing, for effects with nothing to release.
 */
package app.collect;

public final class EmptyDisposable implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
