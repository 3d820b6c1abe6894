/*
 * Two-argument suspend function that does nothing but rethrow a failed resumption result and
 * return Unit; its arguments are never read.
 */
package app.live.join;

import auth.result.ApiResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyUpdateAction(int $arity, Continuation $completion){super($arity, $completion);
    }

    public Object invokeSuspend(Object $result) {
        CoroutineSingletons var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    public Continuation create(Object value, Continuation $completion) {
        return new EmptyUpdateAction(2, $completion);
    }

    public Object invoke(Object p1, Object p2) {
        // p1 must be an ApiResult or null for the cast to pass; create drops it, so each call runs
        // on a fresh instance holding only the continuation.
        return ((EmptyUpdateAction) create((ApiResult)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }
}
