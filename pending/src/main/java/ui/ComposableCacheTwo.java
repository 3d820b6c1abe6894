package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCacheTwo {
    public static final ComposableLambda DIALOG_LAMBDA;
    public static final ComposableLambda TOOLBAR_LAMBDA;

    static {
        SlotLambda toolbar = SlotLambda.TOOLBAR;
        // Reading sentinel makes sure ComposableLambdaKt is initialized before the two shared
        // lambdas are built.
        Object sentinel = ComposableLambdaKt.sentinel;
        TOOLBAR_LAMBDA = new ComposableLambda(-1524796689, toolbar, false);
        SlotLambda dialog = SlotLambda.DIALOG;
        DIALOG_LAMBDA = new ComposableLambda(2066864887, dialog, false);
    }
}
