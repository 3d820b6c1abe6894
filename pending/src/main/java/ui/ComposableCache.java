package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final ComposableLambda ACTION_LAMBDA;
    public static final ComposableLambda FOOTER_LAMBDA;
    public static final ComposableLambda HEADER_LAMBDA;
    public static final ComposableLambda TITLE_LAMBDA;

    static {
        // Reading sentinel makes sure ComposableLambdaKt is initialized before any lambda here is
        // built.
        Object sentinel = ComposableLambdaKt.sentinel;
        SlotLambda header = SlotLambda.HEADER;
        HEADER_LAMBDA = new ComposableLambda(446723454, header, false);
        PreviewSwitchLambda previewTitle = PreviewSwitchLambda.PREVIEW_TITLE;
        // FOOTER_LAMBDA and ACTION_LAMBDA wrap preview instances that emit no content.
        FOOTER_LAMBDA = new ComposableLambda(-877998884, previewTitle, false);
        SlotLambda title = SlotLambda.TITLE;
        TITLE_LAMBDA = new ComposableLambda(-1421574347, title, false);
        PreviewSwitchLambda previewButton = PreviewSwitchLambda.PREVIEW_BUTTON;
        ACTION_LAMBDA = new ComposableLambda(-915435369, previewButton, false);
    }
}
