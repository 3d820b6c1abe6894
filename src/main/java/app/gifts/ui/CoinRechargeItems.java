package app.gifts.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import app.coins.CoinsScreenKt;
import com.app.ellatro.features.gifts.data.CoinRecharge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * Minimal form of the first commit's CoinRechargeItems (the full file is in pending/: its variant 2, a text row of the
 * LazyColumn, needs the list item names that don't compile yet). Here the price-card variants 0 and 1, with the
 * first-commit lines; the first-commit file replaces this one when it compiles.
 *
 * @param coinRecharges items to present: coin recharges.
 * @param onSelect      callback when item is tapped, with item index.
 * @param selectedIndex selected item index.
 */
public final class CoinRechargeItems extends Lambda implements Function4 {
    public final Function1<Integer, Unit> onSelect;
    public final List coinRecharges;
    public final int selectedIndex;
    public final int variant;

    public CoinRechargeItems(int selectedIndex, int variant, List coinRecharges, Function1<Integer, Unit> onSelect) {
        super(4);
        this.variant = variant;
        this.coinRecharges = coinRecharges;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object receiver, Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                renderItem((LazyGridItemScope) receiver, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            case 1:
                renderItem((LazyGridItemScope) receiver, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CoinRechargeItems variant " + this.variant + " is in pending/");
        }
    }

    /**
     * Variants 0 and 1 run the same body. Each element must be a CoinRecharge, and the card is
     * marked selected when itemIndex equals selectedIndex.
     */
    public final void renderItem(
            LazyGridItemScope items,
            int itemIndex,
            Composer composer,
            int changedFlags
    ) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // The index bits come from e(itemIndex) only when the caller left mask 112 empty.
        if ((changedFlags & 112) == 0) {
            changedFlags |= (Z.s_2.of(composer).e(itemIndex)) ? 32 : 16;
        }
        // 721 is 512|128|64|16|1 and 144 is 128|16. The card is left undrawn and only T()
        // runs when just 16 and 128 are set and E() is true.
        if ((changedFlags & 721) == 144 && Z.s_2.of(composer).E()) {
            Z.s_2.of(composer).T();
            return;
        }
        // (changedFlags << 6) & 7168 moves bits 16, 32 and 64 to 1024, 2048 and 4096. For
        // example, 32 becomes 2048, and 128 is dropped.
        CoinsScreenKt.CoinPriceCard(
                ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoins(),
                ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoinCurrency(),
                ((CoinRecharge) this.coinRecharges.get(itemIndex)).getCoinPrice(),
                itemIndex,
                this.selectedIndex == itemIndex,
                this.onSelect,
                composer,
                (changedFlags << 6)
                        & 7168,
                0);
    }
}
