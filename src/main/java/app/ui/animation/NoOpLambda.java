package app.ui.animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The kind is ignored. All three shared instances do nothing and return Unit.INSTANCE.
 */
public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda first = new NoOpLambda(0);

    public static final NoOpLambda second = new NoOpLambda(1);

    public static final NoOpLambda third = new NoOpLambda(2);

    public NoOpLambda(int kind) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
