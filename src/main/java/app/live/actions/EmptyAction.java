/*
 * Shared no-argument action that does nothing and returns Unit.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {

    // Singleton - zero-capture lambda for Kotlin lambda pattern
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }

    /**
     * The argument is handed to Lambda as the arity; INSTANCE passes 0.
     */
    public EmptyAction(int i) {
        super(i);
    }
}
