package gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The coin screen's default for a click it was not given (CoinScreen's $default bits): does nothing. */
public final class NoOpAction implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
