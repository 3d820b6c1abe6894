package app.coroutines;

import Qh.h_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements h_2 {
    public static final ActionInvoker Instance = new ActionInvoker();

    @Override
    public final Object a(Object obj, Continuation continuation) {
        ((Function0) obj).invoke();
        return Unit.INSTANCE;
    }
}
