/*
 * Supplies five shared (Boolean) -> Unit functions that do nothing with their argument beyond
 * unboxing it.
 */
package app.editor2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// ── Shared no-op for (Boolean) -> Unit callbacks ──────────────────────────────
public final class NoOpBooleanAction extends Lambda implements Function1{
    /**
     * All five constants give the same result from invoke.
     */
    public final static NoOpBooleanAction DEFAULT = new NoOpBooleanAction(0);
    public final static NoOpBooleanAction FIRST = new NoOpBooleanAction(1);
    public final static NoOpBooleanAction SECOND = new NoOpBooleanAction(2);
    public final static NoOpBooleanAction THIRD = new NoOpBooleanAction(3);
    public final static NoOpBooleanAction FOURTH = new NoOpBooleanAction(4);
    public final int mode;

    public NoOpBooleanAction(final int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }
}
