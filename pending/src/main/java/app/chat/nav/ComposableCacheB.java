package app.chat.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCacheB {
    public static final ComposableLambda composable;

    static {
        ThreeArgContent content = ThreeArgContent.INSTANCE;
        Object sentinel = ComposableLambdaKt.sentinel;

        // Built once at class load from ThreeArgContent, then shared by every caller.
        composable = new ComposableLambda(-1092249270, content, false);
    }
}
