/*
 * Three-argument content lambda that draws the button's stored text through W.w2_2.b.
 */
package gifts;

import androidx.compose.runtime.Composer;

/** The label of CoinsScreenKt.TextActionButton (kind 0): the button's text. */
public final class TextActionLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final int kind;

    public TextActionLabel(String text, int kind) {
        super(3);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The Composer is taken from the second argument. Apart from the text, the remaining
        // arguments are passed as fixed constants.
        W.w2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
