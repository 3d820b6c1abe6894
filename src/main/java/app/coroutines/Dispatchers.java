package app.coroutines;


/** kotlinx.coroutines' Dispatchers, as the first commit names it here. */
public final class Dispatchers {
    public static final SchedulerDispatcher DEFAULT = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {}
}
