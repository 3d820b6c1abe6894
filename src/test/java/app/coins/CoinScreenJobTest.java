package app.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;

import app.coins.state.CoinUiState;
import app.gifts.CoinPackagesLoader;
import app.sources.Source;
import app.wallet.usecases.RepositoryPassthroughFunction;
import app.wrapper.DelegatingProvider;

import com.app.ellatro.features.gifts.data.CoinRecharge;
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel;
import com.app.ellatro.features.wallet.data.CoinsWallet;

import host.HostActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sources.CoinsSource;

/**
 * N3 coin packages: the coin screen (the first commit's CoinsScreenKt.CoinScreen, as ComposeCoinFragment's page shows
 * it with CoinViewModel's state) draws the wallet and the packs; a tapped pack is the one the recharge button hands on,
 * and the exchange icon opens the exchange screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinScreenJobTest {
    private final List<Object> recharged = new ArrayList<>();
    private int exchangeOpened;

    @Test
    public void packsShowAndTheTappedPackIsRecharged() {
        // The wallet's data source is not in the tree: this one answers one wallet.
        Source wallet = new Source() {
            @Override
            public Object fetch(Continuation continuation) {
                return retrofit2.Response.success(new CoinsWallet("12", 250, "", "0", "0", 1));
            }
        };
        CoinViewModel viewModel = new CoinViewModel(new CoinPackagesLoader(new CoinsSource() {}),
                new RepositoryPassthroughFunction(new DelegatingProvider(wallet)));
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The page: the view model's state, collected, drawn by CoinScreen.
        view.setContent((composer, changed) -> {
            State<CoinUiState> state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1);
            CoinsScreenKt.CoinScreen(() -> Unit.INSTANCE, pack -> { recharged.add(pack); return Unit.INSTANCE; },
                    () -> { exchangeOpened++; return Unit.INSTANCE; }, state.getValue(), composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        for (int i = 0; i < 400 && !ComposeSemantics.texts(view).contains("1000"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> shown = ComposeSemantics.texts(view);
        assertTrue(shown.toString(), shown.contains("Coins") && shown.contains("Exchange") && shown.contains("Recharge"));
        assertTrue(shown.toString(), shown.contains("250.0"));
        assertTrue(shown.toString(), shown.contains("100") && shown.contains("120"));

        ComposeSemantics.click(view, "120");
        ComposeSemantics.click(view, "Recharge");
        assertEquals(1, recharged.size());
        assertEquals("120", ((CoinRecharge) recharged.get(0)).getCoins());

        ComposeSemantics.click(view, "Back");
        assertEquals(1, exchangeOpened);
    }
}
