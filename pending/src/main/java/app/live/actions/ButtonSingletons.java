package app.live.actions;

import compose.ComposableKeys;
import compose.ComposableLambdaHolder;

/**
 * Holds only the label-text variant (1) of CloseButtonLambda under its own fixed key.
 */
public abstract class ButtonSingletons {
    static {
        // Read only for its class-initialization side effect
        Object unused = ComposableKeys.SENTINEL;
    }

    /** Shared composable lambda showing the label text. */
    public static final ComposableLambdaHolder BUTTON_LAMBDA = new ComposableLambdaHolder(1108783361, CloseButtonLambda.BUTTON_LAMBDA, false);
}
