package app.ui.goals;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The button content is held as a single static composable lambda, built once when the class
 * loads.
 */
public abstract class ButtonLambdaHolder {
    public static final ComposableLambdaImpl buttonContent;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.INSTANCE;
        Object lambdaKey = ComposableLambdaKt.a;
        buttonContent =new ComposableLambdaImpl(2120445649, buttonContentLambda, false);
    }
}
