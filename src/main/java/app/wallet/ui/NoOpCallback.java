/*
 * A do-nothing zero-argument Kotlin function: invoke returns Unit and touches no state; INSTANCE
 * is created with arity 0.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public NoOpCallback(int arity) {
        super(arity);
    }

    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
