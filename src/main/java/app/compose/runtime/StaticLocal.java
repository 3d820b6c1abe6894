package app.compose.runtime;

import androidx.compose.runtime.CompositionLocal;

/** A static composition local, as the first commit keeps material3's minimum-interactive-size local. */
public final class StaticLocal {
    public final CompositionLocal<?> local;

    public StaticLocal(CompositionLocal<?> local) {
        this.local = local;
    }
}
