/*
 * Composable button content that draws one line of text from a string resource at size 12, unless
 * the composer reports the call can be skipped.
 */
package app.ui.goals;

import androidx.compose.foundation.layout.RowScope;
import W.w2_2;
import androidx.compose.runtime.Composer;
import Z.s_2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Function3 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda(3);

    public ButtonContentLambda(int arity) {
        super(arity);
    }

    @Override // functions2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eg.c_2.E(rowScope, "$this$Button");
        s_2 composerImpl;
        // The 0x51 mask keeps bits 0x01, 0x10 and 0x40; flags 0x10 give 16 and can skip, while
        // 0x11 gives 17 and always draws.
        if ((intValue & 0x51) == 16 && (composerImpl = s_2.of(composer)).E()) {
            composerImpl.T();
        } else {
            String text = Fg.E_2.N(2132018200, composer);
            long textSize = u9.b_2.P(12);
            long longValue = s0.w_2.f;
            w2_2.b(text, androidx.compose.foundation.layout.b_2.o(Modifier.Companion, 4, 0.0f, 2), longValue, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        }
        return Unit.INSTANCE;
    }
}
