package app.compose.content;

import Z.x1_2;

import kotlin.Unit;

/**
 * Supplier with no arguments. Despite its name, the arity field selects behaviour: variant 2
 * returns j0(Boolean.FALSE, x1_2.a) and every other value returns Unit.INSTANCE.
 */
public final class SingletonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SingletonLambda VARIANT_0 = new SingletonLambda(0);
    public static final SingletonLambda VARIANT_1 = new SingletonLambda(1);
    public static final SingletonLambda VARIANT_2 = new SingletonLambda(2);
    public static final SingletonLambda VARIANT_3 = new SingletonLambda(3);
    public final int arity;

    public SingletonLambda(int arity) {
        // Always 0, whatever value the field holds.
        super(0);
        this.arity = arity;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 2:
                return Wc.a_2.j0(Boolean.FALSE, x1_2.a);
            default:
                return Unit.INSTANCE;
        }
    }
}
