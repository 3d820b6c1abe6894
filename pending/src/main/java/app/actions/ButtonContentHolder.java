package app.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaDefaults;

/**
 * Holds one ComposableLambda around ButtonLabelLambda.INSTANCE, built once when the class loads.
 */
public abstract class ButtonContentHolder {
    public static final ComposableLambda content;

    static {
        ButtonLabelLambda label = ButtonLabelLambda.INSTANCE;
        Object defaults = ComposableLambdaDefaults.INSTANCE;
        content = new ComposableLambda(-287162341, label, false);
    }
}
