package app.inject;

import javax.inject.Provider;

/** One dependency of the graph (Dagger's Provider): get() hands it out. */
public interface DependencyProvider<T> extends Provider<T> {
}
