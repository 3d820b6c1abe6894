/*
 * Compose restart block that keeps the text, modifier, font size, colour, weight and changed flags
 * of one StyledText call, so invoking it with a Composer redraws that text unchanged.
 */
package gifts;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.StyledText: draws it again with the same arguments. */
public final class StyledTextUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long fontSize;
    public final long color;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final int changed;

    public StyledTextUpdateLambda(String text, androidx.compose.ui.Modifier modifier, long fontSize, long color, androidx.compose.ui.text.font.FontWeight fontWeight, int changed) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unlike the other restart blocks, StyledText takes its own arguments first and the
        // Composer and flags last. The flags are changed with bit 0 forced on, passed through
        // Z.t_2.p.
        app.coins.CoinsScreenKt.StyledText(text, modifier, fontSize, color, fontWeight, (Composer) p1, Z.t_2.p(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
