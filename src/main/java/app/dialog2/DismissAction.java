/*
 * Provides no-argument function objects whose invoke does nothing and returns Unit, shared as
 * ready-made default callbacks.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DismissAction ARITY_3 = new DismissAction(3);
    public static final DismissAction ARITY_4 = new DismissAction(4);
    public static final DismissAction ARITY_5 = new DismissAction(5);
    public static final DismissAction ARITY_6 = new DismissAction(6);
    /** The camera reset dialog's names for them (its start-over, reset, cancel and dismiss defaults). */
    public static final DismissAction START_OVER = ARITY_3, RESET = ARITY_4, CANCEL = ARITY_5, DISMISS = ARITY_6;

    public DismissAction(int index) {
        // Arity 0 matches Function0, whatever index is passed.
        super(0);
    }

    @Override
    public final Unit invoke() {
        // Returns the Unit singleton with no side effect.
        return Unit.INSTANCE;
    }
}
