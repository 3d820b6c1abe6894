/*
 * Builds four shared ComposableLambda instances once, when the class loads. Each one wraps a
 * constant stateless lambda under its own fixed key, with false as the tracked flag. FOOTER_LAMBDA
 * and ACTION_LAMBDA wrap the PREVIEW_TITLE and PREVIEW_BUTTON switch variants, while HEADER_LAMBDA
 * and TITLE_LAMBDA wrap SlotLambda constants.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final ComposableLambda ACTION_LAMBDA;
    public static final ComposableLambda FOOTER_LAMBDA;
    public static final ComposableLambda HEADER_LAMBDA;
    public static final ComposableLambda TITLE_LAMBDA;

    static {
        Object sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();
        SlotLambda header = SlotLambda.HEADER;
        // Each instance uses a distinct integer key; reusing one key for two lambdas would give
        // them the same identity in composition.
        HEADER_LAMBDA = ComposableLambdaKt.composableLambdaInstance(446723454, false, header);
        PreviewSwitchLambda previewTitle = PreviewSwitchLambda.PREVIEW_TITLE;
        FOOTER_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-877998884, false, previewTitle);
        SlotLambda title = SlotLambda.TITLE;
        TITLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1421574347, false, title);
        PreviewSwitchLambda previewButton = PreviewSwitchLambda.PREVIEW_BUTTON;
        ACTION_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-915435369, false, previewButton);
    }
}
