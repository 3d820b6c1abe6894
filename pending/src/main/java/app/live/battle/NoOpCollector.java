package app.live.battle;

import kg.w_2;

import Qh.h_2;

import og.e_2;

/**
 * Ignores every value and holds no state, so a single shared instance is enough.
 */
public final class NoOpCollector implements h_2 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object a(Object value, e_2 continuation) {
        return w_2.a;
    }
}
