package keypad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The number pad's label key (LiveActionButtons): hands the key's label to the pad's callback. Written from that caller. */
public final class ActionInvoker extends Lambda implements Function0 {
    public final String label;
    public final Function1 onActionClick;

    public ActionInvoker(String label, Function1 onActionClick) {
        super(0);
        this.label = label;
        this.onActionClick = onActionClick;
    }

    @Override
    public Object invoke() {
        onActionClick.invoke(label);
        return kotlin.Unit.INSTANCE;
    }
}
