package app.loading;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Callback without arguments that does nothing and returns {@code Unit.INSTANCE}. */
public final class EmptyCallback extends Lambda implements Function0 {
    /**
     * Shared instance; the constructor ignores its argument, so every instance behaves the same.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    public EmptyCallback(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
