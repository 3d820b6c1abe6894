package z3;

import K0.i0_2;

import Qh.Z_2;

import V4.x_2;

import Z.v0_2;
import Z.x1_2;

import lg.u_2;

import og.j_2;

import app.paging.k_2;
import app.paging.l_2;
import app.paging.q_2;

public final class b_2 {
    public final Qh.g_2 a;
    public final y3.f_2 b;
    public final v0_2 c;
    public final v0_2 d;

    public b_2(Qh.g_2 source) {
        this.a = source;
        j_2 context = (j_2) i0_2.b0.getValue();
        if (source instanceof Z_2) {
            x_2.y(u_2.C1(((Z_2) source).b()));
        }
        // b must be assigned before the next lines, since they read b.b() and b.e from it and
        // would otherwise read null.
        this.b = new y3.f_2(this, context);
        l_2 snapshot = b.b();
        x1_2 policy = x1_2.a;
        this.c = Wc.a_2.j0(snapshot, policy);

        // If b.e holds null, d starts from a k_2 built from the shared g_2.a, so d never starts
        // out wrapping null.
        k_2 value = (k_2) b.e.getValue();
        k_2 result = value != null ? value : new k_2(
                g_2.a.a,
                g_2.a.b,
                g_2.a.c,
                g_2.a,
                null
        );
        this.d = Wc.a_2.j0(result, policy);
    }

}
