package reflect.filter;

import Dh.s0_2;

import Og.c0_2;
import Og.j_2;

import Rg.g_2;

import eg.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IsCallableWithSpecialFlag extends Lambda implements Function1 {
    public static final IsCallableWithSpecialFlag INSTANCE = new IsCallableWithSpecialFlag(1);

    public IsCallableWithSpecialFlag(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        c_2.E((s0_2) obj, "it");
        j_2 descriptor = ((s0_2) obj).I0().m();
        // True only for a c0_2 descriptor whose m_4() is a g_2. A null descriptor fails instanceof
        // and gives false.
        return descriptor != null && descriptor instanceof c0_2 && ((c0_2) descriptor).m_4() instanceof g_2;
    }
}
