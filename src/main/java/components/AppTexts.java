package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The app's styled text (nowhere in the first commit; written from its caller, CoinsScreenKt.OtpVerifyScreen): a text
 * with its alignment (TextAlign's value), size (sp, packed), weight and colour (packed), drawn by material3's Text.
 */
public final class AppTexts {
    private AppTexts() {
    }

    public static void StyledText(String text, Modifier modifier, int textAlign, long fontSize, FontWeight fontWeight,
            long color, Composer composer, int changed) {
        ui.TextComposable.text(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, c1.j_2.a(textAlign), 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 130512);
    }
}
