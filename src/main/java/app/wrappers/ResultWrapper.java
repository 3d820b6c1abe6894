package app.wrappers;

import app.inject.DependencyProvider;

/**
 * Scoped provider (Dagger's DoubleCheck): asks the wrapped provider once, under a lock, and hands the same
 * object out ever after.
 */
public final class ResultWrapper<T> implements DependencyProvider<T> {
    private static final Object UNSET = new Object();
    private volatile Object instance = UNSET;
    private DependencyProvider<T> provider;

    public ResultWrapper(DependencyProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
