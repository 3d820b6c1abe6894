/*
 * Holds one composable lambda, built once at class initialization, that wraps the no-op
 * three-argument ThreeArgContent with tracking turned off.
 */
package app.chat.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCacheB {
    public static final ComposableLambda composable;

    static {
        ThreeArgContent content = ThreeArgContent.INSTANCE;
        Object sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();

        composable = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, content);
    }
}
