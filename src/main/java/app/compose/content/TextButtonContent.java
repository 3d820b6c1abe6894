package app.compose.content;

import androidx.compose.foundation.layout.RowScope;

import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.Composer;
import Z.s_2;

/**
 * Text content for a TextButton. label.element is cast to String and cursor.element is resolved through
 * Wc.a_2.x.
 */
public final class TextButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final Ref.ObjectRef label;
    public final Ref.IntRef cursor;

    public TextButtonContent(Ref.ObjectRef label, Ref.IntRef cursor, int variant) {
        super(3);
        this.variant = variant;
        this.label = label;
        this.cursor = cursor;
    }

    /**
     * When the flags under mask 81 equal 16 and E() is true, T() is called and no text is emitted.
     */
    public final void content(RowScope TextButton, Composer $composer, int $changed) {
        Ref.IntRef cursor = this.cursor;
        Ref.ObjectRef label = this.label;
        switch (this.variant) {
            case 0:
                eg.c_2.E(TextButton, "$this$TextButton");
                // Variant 0 passes FontWeight.SemiBold in the sixth slot together with flags 196608 and mask
                // 131034. The other variant leaves that slot null and uses mask 131066. A mask
                // must change along with its arguments.
                if (($changed & 81) != 16 || !s_2.of($composer).E()) {
                    // If label.element is not a String, this cast throws ClassCastException.
                    w2_2.b((String) label.element, null, Wc.a_2.x(cursor.element, $composer), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131034);
                    return;
                } else {
                    s_2.of($composer).T();
                    return;
                }
            default:
                eg.c_2.E(TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !s_2.of($composer).E()) {
                    w2_2.b((String) label.element, null, Wc.a_2.x(cursor.element, $composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                    return;
                } else {
                    s_2.of($composer).T();
                    return;
                }
        }
    }

    /**
     * Both branches are the same: the third argument is unboxed and content is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
