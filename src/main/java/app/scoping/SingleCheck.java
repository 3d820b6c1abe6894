package app.scoping;

import app.inject.DependencyProvider;

/**
 * Provider for reusable objects (Dagger's SingleCheck): the first get() asks the wrapped provider, later
 * ones hand out the same object; no lock, so two threads may each make one at first.
 */
public final class SingleCheck<T> implements DependencyProvider<T> {
    private static final Object UNSET = new Object();
    private volatile DependencyProvider<T> provider;
    private volatile Object instance = UNSET;

    private SingleCheck(DependencyProvider<T> provider) {
        this.provider = provider;
    }

    public static <T> DependencyProvider<T> provide(DependencyProvider<T> provider) {
        if (provider instanceof SingleCheck) {
            return provider;
        }
        return new SingleCheck<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = instance;
        if (local == UNSET) {
            DependencyProvider<T> p = provider;
            if (p == null) {
                local = instance;
            } else {
                local = p.get();
                instance = local;
                provider = null;
            }
        }
        return (T) local;
    }
}
