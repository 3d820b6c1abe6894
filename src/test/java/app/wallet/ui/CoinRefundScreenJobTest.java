package app.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.coins.ComposeSemantics;
import app.effects7.MediaHelper;
import app.wallet.usecases.CoinsHistoryRefundFunction;

import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;

import host.HostActivity;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * N4 refunds: the first commit's refund screen (CoinHistoryRefundScreenKt.CoinHistoryRefundScreen) shows what its view
 * model's use case loads (available balance, remaining / total withdrawal limit); its manage and add-payment rows hand
 * their clicks on.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinRefundScreenJobTest {
    private int managed;
    private int added;

    @Test
    public void refundSummaryShowsAndRowsHandOnTheirClicks() {
        CoinHistoryRefundViewModel model = new CoinHistoryRefundViewModel(new CoinsHistoryRefundFunction(new MediaHelper()));
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            CoinHistoryRefundScreenKt.CoinHistoryRefundScreen(model, () -> { managed++; return Unit.INSTANCE; },
                    () -> { added++; return Unit.INSTANCE; }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        for (int i = 0; i < 400 && !ComposeSemantics.texts(view).contains("100 / 100"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> shown = ComposeSemantics.texts(view);
        assertTrue(shown.toString(), shown.contains("100 / 100"));
        assertTrue(shown.toString(), shown.contains("5.53") || shown.contains("1.51"));

        ComposeSemantics.click(view, "Manage");
        ComposeSemantics.click(view, "add_button");
        assertEquals(1, managed);
        assertEquals(1, added);
    }
}
