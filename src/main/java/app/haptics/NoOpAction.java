/*
 * Zero-argument function that does nothing and returns Unit, with one stateless shared Instance
 * usable wherever a Function0 placeholder is needed.
 */
package app.haptics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction Instance = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
