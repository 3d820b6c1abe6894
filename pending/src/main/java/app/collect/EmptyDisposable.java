package app.collect;

/**
 * dispose() does nothing, so this instance can be disposed any number of times.
 */
public final class EmptyDisposable implements Z.Q_2 {
    @Override
    public final void dispose() {
    }
}
