/*
 * Supplies a shared zero-argument function object that performs no work when invoked and returns
 * Unit, for places that expect an empty callback.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideVoidAction extends Lambda implements Function0 {
    public static final HideVoidAction INSTANCE = new HideVoidAction(0);

    public HideVoidAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
