package z4;

import app.painter.p_2;

import w4.k_2;

public interface e_2 {
    /**
     * Shared default factory. Every c_2 compares equal, so this one instance is enough.
     */
    c_2 a = new c_2();

    f_2 a(p_2 target, k_2 result);
}
