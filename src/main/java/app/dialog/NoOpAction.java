package app.dialog;

/**
 * Zero-argument function that ignores its id and always returns kotlin.Unit.INSTANCE. FIRST and SECOND behave
 * identically.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction FIRST = new NoOpAction(0);
    public static final NoOpAction SECOND = new NoOpAction(1);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpAction(int id) {
        super(0);
    }
}
