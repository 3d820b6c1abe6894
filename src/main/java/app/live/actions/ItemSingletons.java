package app.live.actions;

import h0.a_2;
import h0.b_2;

/**
 * Shared composable lambda holders for the list items and the close icon.
 */
public abstract class ItemSingletons {
    static {
        // Read only for its class-initialization side effect
        Object unused = b_2.a;
    }

    // Created once and reused
    public static final a_2 ITEM_LAMBDA_ONE = new a_2(1456444660, LoremItemLambda.LOREM_ITEM, false);
    /**
     * Each key is fixed per holder. Despite its name, ITEM_LAMBDA_THREE wraps the close icon
     * variant, not a list item.
     */
    public static final a_2 ITEM_LAMBDA_TWO = new a_2(-1174716259, LoremItemLambda.LOREM_ITEM_ALT, false);
    public static final a_2 ITEM_LAMBDA_THREE = new a_2(1071852266, CloseButtonLambda.ITEM_LAMBDA, false);
}
