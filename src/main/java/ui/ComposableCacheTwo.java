/*
 * Creates two shared ComposableLambda instances at class load. They wrap the SlotLambda TOOLBAR
 * and DIALOG constants, each under its own fixed key with tracking set to false.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCacheTwo {
    public static final ComposableLambda DIALOG_LAMBDA;
    public static final ComposableLambda TOOLBAR_LAMBDA;

    static {
        SlotLambda toolbar = SlotLambda.TOOLBAR;
        Object sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The key stays fixed so the instance keeps the same identity on every composition.
        TOOLBAR_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1524796689, false, toolbar);
        SlotLambda dialog = SlotLambda.DIALOG;
        DIALOG_LAMBDA = ComposableLambdaKt.composableLambdaInstance(2066864887, false, dialog);
    }
}
