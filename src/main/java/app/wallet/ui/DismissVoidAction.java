/*
 * Holds one shared zero-argument function object; calling invoke changes nothing and returns Unit,
 * so it serves wherever a do-nothing callback fits.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissVoidAction extends Lambda implements Function0 {
    public static final DismissVoidAction INSTANCE = new DismissVoidAction(0);

    public DismissVoidAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
