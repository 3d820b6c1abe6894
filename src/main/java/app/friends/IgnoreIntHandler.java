/*
 * Shared one-argument callback that unboxes its integer argument and returns Unit without acting
 * on it; a non-Number argument throws ClassCastException.
 */
package app.friends;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreIntHandler extends Lambda implements Function1 {
    public static final IgnoreIntHandler INSTANCE = new IgnoreIntHandler(1);

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }

    public IgnoreIntHandler(int arity) {
        super(arity);
    }
}
