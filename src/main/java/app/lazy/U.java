package app.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from SaveableHolderWrapper: a lambda chosen by kind, over a parent registry. Kind 0 is the wrapper's save
 * policy (canBeSaved): a value can be saved when there is no parent registry or the parent can save it. No line
 * makes another kind.
 */
public final class U extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public U(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("app.lazy.U kind " + kind + " is made by no line");
        }
        i0.l_2 parent = (i0.l_2) target;
        return parent == null || parent.a(value);
    }
}
