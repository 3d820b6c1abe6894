package app.ui.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The first commit's one-argument wrapper lambda, made with the number of its case and the function
 * it wraps: every caller wraps a callback (a toggle, an action, a row mapper, a search-query
 * callback), and the wrapper hands its argument straight on to it.
 */
public final class Owner2 extends Lambda implements Function1 {
    public final int type;
    public final Function1 target;

    public Owner2(int type, Function1 target) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
