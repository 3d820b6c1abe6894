package app.sources;

import kotlin.coroutines.Continuation;

/** The source behind DelegatingProvider: one suspending fetch, whose answer RepositoryPassthroughFunction returns. */
public interface Source {
    Object fetch(Continuation continuation);
}
