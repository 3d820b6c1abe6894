package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import scheduling.SchedulerDispatcher;

/** Invented name for kotlinx.coroutines.Dispatchers: the default and IO dispatchers. */
public final class DispatcherProvider {
    public static final SchedulerDispatcher defaultDispatcher = SchedulerDispatcher.INSTANCE;
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
