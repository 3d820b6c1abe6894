package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element (kotlin's CoroutineContext.Element) whose key is a CoroutineContextKey. */
public interface CoroutineContextElement extends CoroutineContext.Element {
}
