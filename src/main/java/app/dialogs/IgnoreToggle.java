package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Written from its caller (CoinsScreenKt.ToggleActionRow's default onToggle): a toggle that ignores its value. */
public final class IgnoreToggle extends Lambda implements Function1 {
    public static final IgnoreToggle Instance = new IgnoreToggle();

    private IgnoreToggle() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
