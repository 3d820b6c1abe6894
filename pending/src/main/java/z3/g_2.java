package z3;

import app.paging.m_2;
import app.paging.n_2;
import app.paging.q_2;

public abstract class g_2 {
    /**
     * Shared default state that z3.b_2 falls back to when b.e holds no value.
     */
    public static final q_2 a;

    static {
        // the same state instance is used for both trailing slots
        n_2 state = new n_2(false);
        a = new q_2(m_2.b, state, state);
    }
}
