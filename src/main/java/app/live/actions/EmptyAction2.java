/*
 * A shared zero-argument callback that does nothing and returns Unit; INSTANCE is the ready-made
 * instance, built with arity 0.
 */
package app.live.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction2 extends Lambda implements Function0 {
    public static final EmptyAction2 INSTANCE = new EmptyAction2(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction2(int arity) {
        super(arity);
    }
}
