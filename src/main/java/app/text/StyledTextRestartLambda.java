/*
 * Saves the arguments of one styledText call so Compose can draw it again when its scope restarts;
 * invoke takes the composer as its first argument and ignores the second.
 */
package app.text;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.styledText: draws it again with the same arguments. */
public final class StyledTextRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final java.util.Map inlineContent;
    public final androidx.compose.ui.Modifier modifier;
    public final long fontSize;
    public final long color;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    /**
     * The flags of the saved call, reused on each restart.
     */
    public final int changed;
    public final int kind;

    public StyledTextRestartLambda(androidx.compose.ui.text.AnnotatedString text, java.util.Map inlineContent, androidx.compose.ui.Modifier modifier, long fontSize, long color, androidx.compose.ui.text.font.FontWeight fontWeight, int changed, int kind) {
        super(2);
        this.text = text;
        this.inlineContent = inlineContent;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The low bit is set in the saved flags before they pass through Z.t_2.p, so 6 becomes 7,
        // and Unit is returned as a Function2 must.
        app.coins.CoinsScreenKt.styledText(text, inlineContent, modifier, fontSize, color, fontWeight, (Composer) p1, Z.t_2.p(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
