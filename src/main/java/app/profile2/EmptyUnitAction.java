/*
 * Shared no-argument function, INSTANCE, that does nothing and returns Unit on every call.
 */
package app.profile2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyUnitAction extends Lambda implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction(0);

    @Override // functions2.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * Arity passed to the base Lambda; INSTANCE uses 0, matching Function0.
     */
    public EmptyUnitAction(int i) {
        super(i);
    }
}
