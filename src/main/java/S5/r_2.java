package S5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Written from its caller (CoinsScreenKt.CoHostsBottomSheet's default onAction, x): an action that does nothing. */
public final class r_2 extends Lambda implements Function1 {
    public static final r_2 x = new r_2();

    private r_2() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
