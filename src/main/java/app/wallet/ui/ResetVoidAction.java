/*
 * Provides one static zero-argument function object whose invoke does nothing beyond returning
 * Unit, fit for any empty callback slot.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetVoidAction extends Lambda implements Function0 {
    public static final ResetVoidAction INSTANCE = new ResetVoidAction(0);

    public ResetVoidAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
