package gifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The coin screen's default for onCoinCountSelected when it was not given (CoinScreen's $default bit 2): does nothing. */
public final class NoOpFunction1 implements Function1<Object, Unit> {
    public static final NoOpFunction1 INSTANCE = new NoOpFunction1();

    private NoOpFunction1() {
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
