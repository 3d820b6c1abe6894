package futures;

import java.util.concurrent.atomic.AtomicReference;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, onTaskComplete): the reference to the pending task, cleared when it completes. */
public final class PendingResult {
    public final AtomicReference pending = new AtomicReference();
}
