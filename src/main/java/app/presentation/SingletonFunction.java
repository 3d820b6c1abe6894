/*
 * Function reference whose invoke is native. INSTANCE is public and not final, and nothing shown
 * assigns it, so its value depends on what $ellatro$COI does once the library is loaded.
 */
package app.presentation;

import ellatro.Loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SingletonFunction
extends FunctionReferenceImpl
implements Function1 {
    public static SingletonFunction INSTANCE;

    // The class is set up natively once its library is loaded.
    static {
        Loader.l(-1344759549);
        SingletonFunction.$ellatro$COI();
    }

    private static native void $ellatro$COI();

    @Override
    public final native Object invoke(Object value);

    protected SingletonFunction() {
        // Every argument passed to the reference base is zero or null.
        super(0, null, null, null, 0);
    }
}
