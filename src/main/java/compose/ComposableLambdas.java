package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Invented name for the Compose runtime's ComposableLambdaKt as the profile form calls it: remember is composableLambda (tracked), as h0.b_2.b. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda as MultiCaseLambda's tab row calls it (key, block, composer): the remembered one, as h0.b_2.c. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return h0.b_2.c(key, block, composer);
    }

    /** ChatNavLambda's form: rememberComposableLambda (tracked), as h0.b_2.c. */
    public static ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) {
        return h0.b_2.c(key, block, composer);
    }

    public static ComposableLambda remember(Composer composer, int key, Object block) {
        return h0.b_2.b(composer, key, block);
    }
}
