package app.editor5;

import functions2.Function0;
import core.Unit;
import lambdas.Lambda;

/**
 * Supplier that does nothing and always returns Unit.INSTANCE.
 */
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
