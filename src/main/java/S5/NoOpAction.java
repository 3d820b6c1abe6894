package S5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Written from its caller (CoinsScreenKt.CoHostsBottomSheet's default onAction, x): an action that does nothing. */
public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction x = new NoOpAction();

    private NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
