package app.gifts.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * Minimal form of the first commit's CoinRechargeGrid (the full file is in pending/: its variant 2, a LazyColumn of
 * text rows, needs the list item names that don't compile yet). Here the grid variants 0 and 1, with the first-commit
 * lines; the first-commit file replaces this one when it compiles. (I.C_2.c is LazyGridScope.items with key, span and contentType at their defaults: no key, no span, no content type.)
 *
 * @param coinRecharges items to present
 * @param onSelect      callback when an item is selected
 * @param selectedIndex selected item index
 */
public final class CoinRechargeGrid extends Lambda implements Function1 {
    public final List coinRecharges;
    public final Function1<Integer, Unit> onSelect;
    public final int selectedIndex;
    public final int variant;

    public CoinRechargeGrid(int selectedIndex, int variant, List coinRecharges, Function1<Integer, Unit> onSelect) {
        super(1);
        this.variant = variant;
        this.coinRecharges = coinRecharges;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                buildGrid((LazyGridScope) p1);
                return Unit.INSTANCE;
            case 1:
                buildGrid((LazyGridScope) p1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CoinRechargeGrid variant " + this.variant + " is in pending/");
        }
    }

    /**
     * The two variants differ only in the item variant passed on (0 or 1) and the int given to
     * h0.a_2. Both draw the same price cards.
     */
    public final void buildGrid(LazyGridScope grid) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
                int count = this.coinRecharges.size();
                Function4 block = new CoinRechargeItems(
                        this.selectedIndex,
                        0,
                        this.coinRecharges,
                        this.onSelect);
                Object lambdaKt = h0.b_2.a;
                grid.items(count, null, null, i -> null, (Function4) new h0.a_2(-1009493628, block, true));
                break;
            default:
                Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
                int count2 = this.coinRecharges.size();
                Function4 block2 = new CoinRechargeItems(
                        this.selectedIndex,
                        1,
                        this.coinRecharges,
                        this.onSelect);
                Object lambdaKt2 = h0.b_2.a;
                grid.items(count2, null, null, i -> null, (Function4) new h0.a_2(-157508733, block2, true));
                break;
        }
    }
}
