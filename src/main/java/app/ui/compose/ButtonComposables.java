/*
 * Builds one static h0.a_2 holder at class load that wraps ButtonContent kind 2, whose body writes
 * no text.
 */
package app.ui.compose;

public abstract class ButtonComposables {
    public static final h0.a_2 buttonLambda;

    static {
        ButtonContent buttonContent = ButtonContent.INSTANCE2;
        Object holder = h0.b_2.a;
        buttonLambda = new h0.a_2(859851905, buttonContent, false);
    }
}
