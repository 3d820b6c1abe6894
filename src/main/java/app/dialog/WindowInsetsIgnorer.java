/*
 * Kotlin single-argument function object with one shared instance, which the static initializer
 * creates.
 */
package app.dialog;

public final class WindowInsetsIgnorer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared single-argument function that ignores its argument and always returns kotlin.Unit.INSTANCE.
     */
    public static final WindowInsetsIgnorer INSTANCE;

    @Override
    public final Object invoke(Object insets) {
        return kotlin.Unit.INSTANCE;
    }

    static {
        WindowInsetsIgnorer instance = new WindowInsetsIgnorer(1);
        INSTANCE = instance;
    }

    /**
     * The arity is passed on to Lambda; the shared instance passes 1, which matches Function1.
     */
    public WindowInsetsIgnorer(int arity) {
        super(arity);
    }
}
