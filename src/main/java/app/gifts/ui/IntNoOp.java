/*
 * One shared INSTANCE built with arity 1. invoke unboxes its argument with intValue, so null or a
 * non-Number throws, and otherwise returns Unit.INSTANCE.
 */
package app.gifts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler that ignores its int argument. */
public final class IntNoOp extends Lambda implements Function1 {
    public static final IntNoOp INSTANCE = new IntNoOp(1);

    @Override
    public Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }

    public IntNoOp(int arity) {
        super(arity);
    }
}
