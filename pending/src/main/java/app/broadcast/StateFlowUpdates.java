package app.broadcast;

import Nh.F0_2;
import Nh.P_2;
import Nh.y0_2;

import Qh.r0_2;

import Sh.r_2;

import Th.f_2;

import java.util.ArrayList;
import java.util.Collection;

import lg.u_2;

import kotlin.jvm.functions.Function1;

public abstract class StateFlowUpdates
{
    public static final Sh.f_2 scope;

    /**
     * Repeats until l accepts the value read and the new list.
     */
    public static final void update(final r0_2 suspendProperty, final Function1 function1) {
        Object value;
        ArrayList list;
        do {
            value = suspendProperty.getValue();
            list = u_2.j2((Collection)value);
            function1.invoke(list);
        } while (!suspendProperty.l(value, list));
    }

    static {
        final f_2 dispatcher = P_2.a;
        final y0_2 baseContext = r_2.a;
        final F0_2 job = eg.c_2.q();
        scope = te.e_2.d(u9.b_2.o0(baseContext, job));
    }
}
