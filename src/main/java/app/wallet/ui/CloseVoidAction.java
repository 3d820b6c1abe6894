/*
 * A single shared zero-argument function object whose invoke has no side effects and returns
 * Kotlin's Unit, usable as an empty callback.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseVoidAction extends Lambda implements Function0 {
    public static final CloseVoidAction INSTANCE = new CloseVoidAction(0);

    public CloseVoidAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
