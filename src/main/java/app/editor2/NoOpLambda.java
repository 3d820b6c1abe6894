/*
 * Kotlin zero-argument function that does nothing and returns Unit. Eight shared instances exist,
 * but the constructor ignores its int, so all of them behave the same.
 */
package app.editor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda ZERO = new NoOpLambda(0);
    public static final NoOpLambda ONE = new NoOpLambda(1);
    public static final NoOpLambda TWO = new NoOpLambda(2);
    public static final NoOpLambda THREE = new NoOpLambda(3);
    public static final NoOpLambda FOUR = new NoOpLambda(4);
    public static final NoOpLambda FIVE = new NoOpLambda(5);
    public static final NoOpLambda SIX = new NoOpLambda(6);
    public static final NoOpLambda SEVEN = new NoOpLambda(7);

    public NoOpLambda(int destination) {
        // super(0) declares the function's arity as zero; the destination argument is not stored.
        super(0);
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
