package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Default under the first commit's name, as BitmapConsumer reads it. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
