package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Invented name for the Compose runtime's ComposableLambdaKt: b is composableLambda, c is
 * rememberComposableLambda (tracked lambdas). a is the marker the ComposableSingletons holders read
 * before they build their lambdas.
 */
public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }

    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
