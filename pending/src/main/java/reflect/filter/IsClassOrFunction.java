package reflect.filter;

import Dh.s0_2;

import Og.c0_2;
import Og.j_2;

import Rg.g_2;

import eg.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IsClassOrFunction extends Lambda implements Function1 {
    public static final IsClassOrFunction INSTANCE = new IsClassOrFunction(1);

    public IsClassOrFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        c_2.E((s0_2) obj, "it");
        j_2 descriptor = ((s0_2) obj).I0().m();
        // A null descriptor gives false.
        if (descriptor == null) {
            return Boolean.valueOf(false);
        }
        // Any c0_2 descriptor qualifies here, without the m_4() check that
        // IsCallableWithSpecialFlag applies.
        return Boolean.valueOf(descriptor instanceof g_2 || (descriptor instanceof c0_2));
    }
}
