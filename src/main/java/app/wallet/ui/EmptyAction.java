/*
 * A zero-argument Kotlin function whose invoke does nothing and returns Unit; INSTANCE holds one
 * built with arity 0.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public EmptyAction(int arity) {
        super(arity);
    }

    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
