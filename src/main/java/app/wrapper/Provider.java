package app.wrapper;

/** What DelegatingProvider is: a RepositoryWrapper that hands each call on to its Source. */
public interface Provider extends RepositoryWrapper {
}
