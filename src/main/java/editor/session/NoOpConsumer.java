/*
 * One-argument callback over a Draft that does nothing with it: both shared instances, CREATE and
 * UNIT, cast the argument to Draft and return Unit, so only the cast can fail.
 */
package editor.session;

import app.effects7.Draft;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer CREATE = new NoOpConsumer(0);
    public static final NoOpConsumer UNIT = new NoOpConsumer(1);
    public final int kind;

    public NoOpConsumer(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // A non-null argument that is not a Draft throws ClassCastException here; null
                // passes through.
                Draft draft = (Draft) obj;
                return unit;
            }
            default: {
                Draft draft = (Draft) obj;
                return unit;
            }
        }
    }
}
