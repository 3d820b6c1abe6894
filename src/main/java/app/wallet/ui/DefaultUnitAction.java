/*
 * Supplies a reusable zero-arity Kotlin function, INSTANCE, for callers that need a Function0 that
 * does nothing but return kotlin.Unit.
 */
package app.wallet.ui;

public final class DefaultUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultUnitAction INSTANCE = new DefaultUnitAction(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public DefaultUnitAction(int i) {
        super(i);
    }
}
