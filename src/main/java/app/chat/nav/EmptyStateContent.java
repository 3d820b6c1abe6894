/*
 * A shared four-argument function that ignores every argument and returns Unit; ComposableCacheA
 * wraps it as empty composable content.
 */
package app.chat.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateContent extends Lambda implements Function4 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent(4);

    public EmptyStateContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$saveableStateEntry, Object it, Object $composer, Object $changed) {
        return Unit.INSTANCE;
    }
}
