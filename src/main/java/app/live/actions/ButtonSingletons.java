package app.live.actions;

import h0.a_2;
import h0.b_2;

/**
 * Holds only the label-text variant (1) of CloseButtonLambda under its own fixed key.
 */
public abstract class ButtonSingletons {
    static {
        // Read only for its class-initialization side effect
        Object unused = b_2.a;
    }

    /** Shared composable lambda showing the label text. */
    public static final a_2 BUTTON_LAMBDA = new a_2(1108783361, CloseButtonLambda.BUTTON_LAMBDA, false);
}
