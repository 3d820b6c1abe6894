/*
 * A shared three-argument function that ignores all its arguments and returns Unit;
 * ComposableCacheB wraps it as empty composable content.
 */
package app.chat.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ThreeArgContent extends Lambda implements Function3 {
    public static final ThreeArgContent INSTANCE = new ThreeArgContent(3);

    public ThreeArgContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it, Object $composer, Object $changed) {
        return Unit.INSTANCE;
    }
}
