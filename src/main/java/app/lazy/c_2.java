package app.lazy;

import kotlin.coroutines.Continuation;

/** Written from PrefetchContinuation: the owner of the suspend function g that the continuation re-enters. */
public interface c_2 {
    Object g(Continuation<?> continuation);
}
