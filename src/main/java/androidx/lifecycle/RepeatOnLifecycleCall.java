package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The body that repeatOnLifecycle runs on the main dispatcher: block runs each time the lifecycle reaches state,
 * and is cancelled when it falls below; it returns when the lifecycle is destroyed. */
public final class RepeatOnLifecycleCall implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Lifecycle lifecycle;
    private final Lifecycle.State state;
    private final Function2 block;

    public RepeatOnLifecycleCall(Lifecycle lifecycle, Lifecycle.State state, Function2 block, Continuation<?> completion) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }
}
