package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element's key. */
public interface CoroutineContextKey extends CoroutineContext.Key {
}
