package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument callback that does nothing. Reuse INSTANCE, which is built with arity 0.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public NoOpAction(int arity) {
        super(arity);
    }

    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
