package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Default under the first commit's name, as VideoDownloadWorker reads it. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
