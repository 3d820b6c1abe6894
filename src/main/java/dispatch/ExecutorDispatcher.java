package dispatch;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher over an executor (kotlinx's Executor.asCoroutineDispatcher), as ExecutorHolder makes it. */
public final class ExecutorDispatcher extends CoroutineDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
