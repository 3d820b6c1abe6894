package androidx.lifecycle;

import kotlin.Lazy;

/** Invented name for androidx.lifecycle.ViewModelLazy (final in Kotlin): hands on to the lazy it wraps. */
public final class M0_2 implements Lazy<Object> {
    private final Lazy<?> lazy;

    public M0_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
