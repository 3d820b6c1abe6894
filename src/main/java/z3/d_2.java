/*
 * Coroutine block that collects the LazyPagingItems' source flow a with collectLatest and hands
 * each PagingData to items.b.collectFrom. Because collectLatest is used, a newer PagingData
 * cancels the collectFrom still running for the previous one. invoke collects in the caller's
 * context when context is EmptyCoroutineContext, and otherwise inside withContext(context).
 */
package z3;

import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written from CoinsScreenKt.drawLifecycleBox: the effect that collects a LazyPagingItems' flow (paging-compose's
 * collectAsLazyPagingItems), each PagingData handed to its presenter, in context unless that is empty.
 */
public final class d_2 implements Function2<Object, Continuation<Object>, Object> {
    public final CoroutineContext context;
    public final LazyPagingItems items;

    public d_2(CoroutineContext context, LazyPagingItems items, Continuation<?> completion) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // This is an identity check against the singleton, and a match skips the withContext
        // switch, which would add nothing.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return collect(continuation);
        }
        return BuildersKt.withContext(context, (s, c) -> collect(c), continuation);
    }

    private Object collect(Continuation continuation) {
        Function2<Object, Continuation<Object>, Object> step = (data, c) -> items.b.collectFrom((PagingData<Object>) data, (Continuation) c);
        return FlowKt.collectLatest(items.a, (Function2) step, continuation);
    }
}
