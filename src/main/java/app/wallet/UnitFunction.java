/*
 * Zero-argument function object whose invoke always returns Unit; loading the class first calls
 * Loader.l and then a native static method.
 */
package app.wallet;

import kotlin.Unit;

import ellatro.Loader;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static UnitFunction instance;

    static {
        Loader.l(-66777634);
        $ellatro$COI();
    }

    private static native void $ellatro$COI();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    protected UnitFunction() {
        super(0);
    }
}
