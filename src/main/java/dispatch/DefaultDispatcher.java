package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Default under the first commit's name, as VideoDownloadWorker and ViewClickListener read it. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    /** The same, under the name the post screen's draft save (ViewClickListener kind 1) reads. */
    public static final CoroutineDispatcher defaultDispatcher = background;

    private DefaultDispatcher() {
    }
}
