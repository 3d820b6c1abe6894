/*
 * A plain value of four colours, set once in the constructor and never changed: an enabled pair
 * and a disabled pair, each covering container and content.
 */
package app.theme;


/** A button's colours (material3's ButtonColors), each a packed Color value. */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
