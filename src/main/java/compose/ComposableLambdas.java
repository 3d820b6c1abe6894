package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Invented name for the Compose runtime's ComposableLambdaKt as the profile form calls it: remember is composableLambda (tracked), as h0.b_2.b; it hands on to the library (its callers' blocks are Kotlin lambdas too). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda as MultiCaseLambda's tab row calls it (key, block, composer): the remembered one, as h0.b_2.c. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** ChatNavLambda's form: rememberComposableLambda (tracked), as h0.b_2.c. */
    public static ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda remember(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
