/*
 * Collector that treats every emitted value as a Function0, runs it on the collecting thread and
 * returns Unit, so emit itself does not suspend.
 */
package app.coroutines;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements FlowCollector {
    public static final ActionInvoker Instance = new ActionInvoker();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Function0) obj).invoke();
        return Unit.INSTANCE;
    }
}
