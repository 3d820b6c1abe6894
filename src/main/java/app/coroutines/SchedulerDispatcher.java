package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The class of kotlinx.coroutines' Dispatchers.Default, as the first commit names it here: hands work to it. */
public final class SchedulerDispatcher {
    public final CoroutineDispatcher dispatcher;

    public SchedulerDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
