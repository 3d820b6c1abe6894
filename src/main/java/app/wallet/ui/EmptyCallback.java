/*
 * Implements a Kotlin Function0 that ignores everything and just returns Unit when invoked;
 * INSTANCE is a prebuilt one with arity 0.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public EmptyCallback(int arity) {
        super(arity);
    }

    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
