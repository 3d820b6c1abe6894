/*
 * Lets callers hand zero-argument actions to code running on a single-thread executor that each
 * instance creates for itself. submit wraps each action in a WrappedAction and passes it to
 * events. The constructor hands the scope, a dispatcher built from that executor and a block
 * calling SuspendUntilSignal with this object to b_2.P0.
 */
package app.coroutines;

import Qh.d0_2;
import Qh.e0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

import actions.WrappedAction;

import eg.c_2;

import Wd.b_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActionDispatcher {
    public final d0_2 events = e0_2.b(0, Integer.MAX_VALUE, null, 5);

    public ActionDispatcher(CoroutineScope scope) {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        c_2.D(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        // Actions are collected one at a time on a dedicated single thread
        b_2.P0(scope, ExecutorsKt.from(newSingleThreadExecutor), null, (Function2) (s, c) -> SuspendUntilSignalKt.SuspendUntilSignal(this, (Continuation) c), 2);
    }

    /**
     * The action is only wrapped here, not invoked, so this method returns without running it.
     */
    public final void submit(Function0 action) {
        this.events.f(new WrappedAction(16, action));
    }
}
