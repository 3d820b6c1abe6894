/*
 * A one-argument function that unboxes its argument as a Number and returns Unit. A non-Number
 * argument throws ClassCastException.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpIntAction INSTANCE = new NoOpIntAction(1);

    @Override
    public final Unit invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public NoOpIntAction(int i) {
        super(i);
    }
}
