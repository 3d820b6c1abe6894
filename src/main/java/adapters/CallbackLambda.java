package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its one caller, GiftListItemContent's blocked-user row (kind 18, remembered per callback): the row's
 * callback, handed the item it is given.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackLambda(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item) {
        return callback.invoke(item);
    }
}
