package gifts;

/** The coin screen's default click for TextActionButton when none was given: does nothing. */
public final class NoOpHandlers {
    public static final kotlin.jvm.functions.Function0 noOp = NoOpAction.INSTANCE;

    private NoOpHandlers() {
    }
}
