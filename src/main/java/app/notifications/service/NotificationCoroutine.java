/*
 * Coroutine lambda of arity 0 with no completion continuation; its body, creation and invocation
 * are all native methods.
 */
package app.notifications.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ellatro.Loader;

public final class NotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    static {
        // Runs at class initialisation, before any constructor or native method of this class is
        // used.
        Loader.l(1362363739);
    }

    protected NotificationCoroutine() {
        super(0, null);
    }

    @Override
    public final native Object invokeSuspend(Object $result);

    @Override
    public final native Continuation create(Object p1, Continuation continuation);

    @Override
    public final native Object invoke(Object coroutineScope, Object continuation);
}
