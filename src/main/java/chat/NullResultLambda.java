/*
 * A one-argument function that ignores its input and always returns null.
 */
package chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda extends Lambda implements Function1 {
    /**
     * Shared instance built with arity 1, so no per-use allocation is needed.
     */
    public static final NullResultLambda INSTANCE = new NullResultLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullResultLambda(int i) {
        super(i);
    }
}
