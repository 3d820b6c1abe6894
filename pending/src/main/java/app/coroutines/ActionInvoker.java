package app.coroutines;

import Qh.h_2;

import kg.w_2;

import og.e_2;

import functions2.a_2;

public final class ActionInvoker implements h_2 {
    public static final ActionInvoker Instance = new ActionInvoker();

    @Override
    public final Object a(Object obj, e_2 continuation) {
        ((a_2) obj).invoke();
        return w_2.a;
    }
}
