package app.config;

import Nh.F0_2;
import Nh.P_2;
import Nh.y0_2;

import Sh.r_2;

import Th.f_2;

import eg.c_2;

import app.util2.e_2;

import app.util3.b_2;

public abstract class SerializerHolder {
    public static final Sh.f_2 serializer;

    static {
        f_2 dispatcher = P_2.a;
        y0_2 scope = r_2.a;
        F0_2 job = c_2.q();
        // Throws NullPointerException if r_2.a is null, before serializer is built.
        scope.getClass();
        serializer = e_2.d(b_2.o0(scope, job));

    }

}
