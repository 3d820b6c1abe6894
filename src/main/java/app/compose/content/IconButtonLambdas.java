package app.compose.content;

/**
 * Cached composable lambda wrapping the icon-plus-label variant of
 * {@link ButtonContentLambda}. Kept apart from {@link ButtonLambdas}, which holds the
 * text label variants.
 */
public abstract class IconButtonLambdas {

    public static final h0.a_2 iconLambda;

    static {
        ButtonContentLambda iconButton = ButtonContentLambda.iconButton;
        // Touches h0.b_2 so that class is initialised first.
        Object lambdaHolder = h0.b_2.a;
        // This is created once when the class loads, so every use shares this single wrapper
        // around the icon variant.
        iconLambda = new h0.a_2(1024923920, iconButton, false);
    }
}
