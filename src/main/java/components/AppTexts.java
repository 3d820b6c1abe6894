package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The app's styled text (nowhere in the first commit; written from its caller, CoinsScreenKt.OtpVerifyScreen): a text
 * with its alignment (TextAlign's value), size (sp, packed), weight and colour (packed), drawn by material3's Text. The
 * first commit also names it wallet.WalletScreenKt.StyledText (in its restart block, app.wallet.ui.WalletRowLambda).
 */
public final class AppTexts {
    private AppTexts() {
    }

    public static void StyledText(String text, Modifier modifier, int textAlign, long fontSize, FontWeight fontWeight,
            long color, Composer composer, int changed) {
        Z.s_2 composerImpl = Z.s_2.of(composer);
        composerImpl.a0(-1409146101);
        ui.TextComposable.text(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, c1.j_2.a(textAlign), 0L,
                0, false, 0, 0, null, null, composerImpl, 0, 0, 130512);
        Z.E0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new app.wallet.ui.WalletRowLambda(text, modifier, textAlign, fontSize, fontWeight, color, changed);
        }
    }
}
