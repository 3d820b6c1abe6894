/*
 * Suspend lambda of two arguments that passes one captured AnalyticsEvent to the registry's
 * default reporter. create copies it onto a new continuation, and invoke builds that copy from a
 * scope and a continuation and runs its body straight away.
 */
package app.analytics.external;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class DispatchEventAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsEvent $this_dispatchEvent;

    public DispatchEventAction(AnalyticsEvent analyticsEvent, Continuation continuation) {
        super(2, continuation);
        $this_dispatchEvent = analyticsEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DispatchEventAction($this_dispatchEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so invoke fails with ClassCastException unless it gets a
        // CoroutineScope and a Continuation.
        return ((DispatchEventAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        // Returns Unit on every run, so a caller never receives COROUTINE_SUSPENDED from this
        // body.
        ReporterRegistry.INSTANCE.getDefaultReporter().onEvent($this_dispatchEvent);
        return Unit.INSTANCE;
    }
}
