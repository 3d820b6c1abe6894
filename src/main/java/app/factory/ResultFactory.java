package app.factory;

import app.inject.DependencyProvider;
import app.wrappers.ResultWrapper;

/** Wraps a provider so that its object is made once (Dagger's DoubleCheck.provider). */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static <T> ResultWrapper<T> create(DependencyProvider<T> provider) {
        if (provider instanceof ResultWrapper) {
            return (ResultWrapper<T>) provider;
        }
        return new ResultWrapper<>(provider);
    }
}
