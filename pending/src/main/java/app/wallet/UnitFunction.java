package app.wallet;

import kg.w_2;

import ellatro.Loader;

import yg.l_2;

/**
 * invoke always returns the unit value. The constructor is protected, so outside code uses
 * instance.
 */
public final class UnitFunction extends l_2 implements xg.a_2 {
    public static UnitFunction instance;

    static {
        Loader.l(-66777634);
        $ellatro$COI();
    }

    private static native void $ellatro$COI();

    @Override
    public final Object invoke() {
        return w_2.a;
    }

    protected UnitFunction() {
        super(0);
    }
}
