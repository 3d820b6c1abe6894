package app.lifecycle.collectors;

import yg.l_2;

import functions2.k_2;

import eg.c_2;

/**
 * Single-argument function that maps a match result to the string from its group() call. One
 * instance is shared through INSTANCE.
 */
public final class MatchGroupMapper extends l_2 implements k_2 {
    public static final MatchGroupMapper INSTANCE = new MatchGroupMapper(1);

    public MatchGroupMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Mh.d_2 matchResult = (Mh.d_2) obj;
        c_2.E(matchResult, "it");
        String group = ((Mh.e_2) matchResult).a.group();
        c_2.D(group, "group(...)");
        return group;
    }
}
