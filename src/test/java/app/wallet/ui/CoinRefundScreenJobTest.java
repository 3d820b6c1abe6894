package app.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.coins.ComposeSemantics;


import host.HostActivity;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;

/**
 * N4 refunds: the first commit's refund screen (CoinHistoryRefundScreenKt.CoinHistoryRefundScreen), its view model left
 * to the host's Hilt view-model factory as the wallet graph leaves it, shows what the model's use case loads (available
 * balance, remaining / total withdrawal limit). Its manage and add-payment rows: WalletHistoryScreenTest (N6).
 */
@RunWith(ProgramTestRunner.class)
public class CoinRefundScreenJobTest {
    @Test
    public void refundSummaryShows() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            CoinHistoryRefundScreenKt.CoinHistoryRefundScreen(null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0, 1);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        for (int i = 0; i < 400 && !ComposeSemantics.texts(view).contains("100 / 100"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> shown = ComposeSemantics.texts(view);
        assertTrue(shown.toString(), shown.contains("100 / 100"));
        assertTrue(shown.toString(), shown.contains("5.53") || shown.contains("1.51"));
    }
}
