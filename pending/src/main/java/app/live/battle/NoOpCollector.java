package app.live.battle;

import kotlin.Unit;

import Qh.h_2;

import kotlin.coroutines.Continuation;

/**
 * Ignores every value and holds no state, so a single shared instance is enough.
 */
public final class NoOpCollector implements h_2 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object a(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
