package app.live.actions;

import compose.ComposableKeys;
import compose.ComposableLambdaHolder;

/**
 * Shared composable lambda holders for the list items and the close icon.
 */
public abstract class ItemSingletons {
    static {
        // Read only for its class-initialization side effect
        Object unused = ComposableKeys.SENTINEL;
    }

    // Created once and reused
    public static final ComposableLambdaHolder ITEM_LAMBDA_ONE = new ComposableLambdaHolder(1456444660, LoremItemLambda.LOREM_ITEM, false);
    /**
     * Each key is fixed per holder. Despite its name, ITEM_LAMBDA_THREE wraps the close icon
     * variant, not a list item.
     */
    public static final ComposableLambdaHolder ITEM_LAMBDA_TWO = new ComposableLambdaHolder(-1174716259, LoremItemLambda.LOREM_ITEM_ALT, false);
    public static final ComposableLambdaHolder ITEM_LAMBDA_THREE = new ComposableLambdaHolder(1071852266, CloseButtonLambda.ITEM_LAMBDA, false);
}
