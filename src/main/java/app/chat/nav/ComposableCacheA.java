/*
 * Holds one composable lambda, created once when the class is initialized, that wraps the no-op
 * four-argument EmptyStateContent as content with tracking turned off.
 */
package app.chat.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCacheA {
    public static final ComposableLambda composable;

    static {
        EmptyStateContent content = EmptyStateContent.INSTANCE;
        Object sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();

        composable = ComposableLambdaKt.composableLambdaInstance(127448943, false, content);
    }
}
