package scopes;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Invented name for kotlinx.coroutines.Dispatchers.Main, as a field. */
public final class DispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
