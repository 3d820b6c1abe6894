/*
 * Takes one boxed number, unboxes it as a long and returns Unit, doing nothing else; INSTANCE is
 * the shared one-argument instance. An argument that is not a Number throws ClassCastException.
 */
package app.editor.music;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpLongConsumer extends Lambda implements Function1 {
    public static final NoOpLongConsumer INSTANCE = new NoOpLongConsumer(1);

    public NoOpLongConsumer(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        return Unit.INSTANCE;
    }
}
