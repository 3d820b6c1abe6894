package gifts.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text callback that ignores the entered text; this lambda is intentionally empty.
 */
public final class IgnoreTextAction extends Lambda implements Function1 {
    public static final IgnoreTextAction INSTANCE = new IgnoreTextAction(1);

    @Override
    public final Object invoke(Object text) {
        // The cast makes a non-String argument throw ClassCastException; the text is otherwise
        // unused.
        eg.c_2.E((String) text, "it");
        return Unit.INSTANCE;
    }

    public IgnoreTextAction(int arity) {
        super(arity);
    }
}
