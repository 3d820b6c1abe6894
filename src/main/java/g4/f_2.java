package g4;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.MangledCalls;

/** Invented name for ui-text's FontKt: s is Font(resId) with the normal weight and style, straight on. */
public final class f_2 {
    private f_2() {
    }

    public static Font s(int resId) {
        return (Font) MangledCalls.call(androidx.compose.ui.text.font.FontKt.class, "Font-YpTlLL0$default",
                new Class<?>[] {int.class, FontWeight.class, int.class, int.class, int.class, Object.class},
                resId, null, 0, 0, 14, null);
    }
}
