/*
 * Holds kotlinx.coroutines' main dispatcher in a static field, read once at class load.
 */
package app.coroutines;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader: the main dispatcher. */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher DISPATCHER = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherLoader() {}
}
