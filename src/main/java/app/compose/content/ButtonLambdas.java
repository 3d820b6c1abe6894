package app.compose.content;

/**
 * Cached composable lambdas wrapping the text label variants of {@link ButtonContentLambda}.
 */
public abstract class ButtonLambdas {

    public static final h0.a_2 textOneLambda;

    public static final h0.a_2 textTwoLambda;

    static {
        // These are built once when the class loads, and the same wrapper instances are shared for
        // the life of the process.
        ButtonContentLambda textOne = ButtonContentLambda.textOne;
        // Touches h0.b_2 so that class is initialised first.
        Object lambdaHolder = h0.b_2.a;
        textOneLambda = new h0.a_2(-504298462, textOne, false);
        ButtonContentLambda textTwo = ButtonContentLambda.textTwo;
        textTwoLambda = new h0.a_2(-1927386741, textTwo, false);
    }
}
