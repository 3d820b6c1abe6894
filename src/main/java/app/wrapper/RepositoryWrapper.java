package app.wrapper;

/** The data source that RepositoryPassthroughFunction holds; app.wrapper.DelegatingProvider is the one it is given. */
public interface RepositoryWrapper {
}
