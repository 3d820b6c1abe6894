/*
 * Coroutine block that copies load states from items.b.e into items.d: it collects b.e with nulls
 * dropped and stores each state as d's value, so d holds the latest non-null state. As in d_2, it
 * collects in the caller's context when context is EmptyCoroutineContext, and otherwise inside
 * withContext(context).
 */
package z3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written from CoinsScreenKt.drawLifecycleBox: the effect that follows a LazyPagingItems' load states
 * (paging-compose's collectLoadState): each non-null state from the presenter into the list's d.
 */
public final class f_2 implements Function2<Object, Continuation<Object>, Object> {
    public final CoroutineContext context;
    public final LazyPagingItems items;

    public f_2(CoroutineContext context, LazyPagingItems items, Continuation<?> completion) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return collect(continuation);
        }
        return BuildersKt.withContext(context, (s, c) -> collect(c), continuation);
    }

    private Object collect(Continuation continuation) {
        FlowCollector<Object> collector = (value, c) -> {
            items.d.setValue(value);
            return Unit.INSTANCE;
        };
        // filterNotNull keeps d non-null, since LazyPagingItems' constructor seeds d with a
        // CombinedLoadStates even when b.e holds null, and collecting unfiltered would write a
        // null from b.e into d.
        return FlowKt.filterNotNull(items.b.e).collect(collector, continuation);
    }
}
