/*
 * Function0 that always returns Unit.INSTANCE. DEFAULT_INSTANCE is a shared instance built with 0,
 * which Lambda takes as its arity.
 */
package app.editor5;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier DEFAULT_INSTANCE = new UnitSupplier(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier(int i) {
        super(i);
    }
}
