/*
 * Builds the body of a lazy grid or a lazy list of coin recharges, chosen by variant. Variants 0
 * and 1 treat the argument as a LazyGridScope and go through buildGrid. Any other value treats it
 * as a LazyListScope; the three-argument constructor sets that value to 2. Every path adds one
 * item per list entry and hands the same list, selected index and callback to a CoinRechargeItems,
 * so selection and click handling happen in that per-item lambda.
 */
package app.gifts.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.ui.lambdas.LazyItemsBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * @param coinRecharges items to present
 * @param onSelect      callback when an item is selected
 * @param selectedIndex selected item index
 */
public final class CoinRechargeGrid extends Lambda implements Function1 {

    public final List coinRecharges;
    public final Function1<Integer, Unit> onSelect;
    public final int selectedIndex;
    /**
     * Decides which scope type invoke casts to; a mismatch, such as variant 2 given a
     * LazyGridScope, fails with ClassCastException at the cast.
     */
    public final int variant;
    public CoinRechargeGrid(List coinRecharges, Function1<Integer, Unit> onSelect, int selectedIndex) {
        super(1);
        this.coinRecharges = coinRecharges;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.variant = 2;
    }

    /**
     * Grid constructor: pass 0 or 1 as variant so that invoke takes the buildGrid path.
     */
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
                LazyListScope scope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                int count = this.coinRecharges.size();
                // Passed as the third argument of items, after a null key, so list items are keyed
                // by position.
                LazyItemsBlock keySelector = new LazyItemsBlock(11, this.coinRecharges);
                int index = this.selectedIndex;
                Function1 function1 = this.onSelect;
                // The three-argument constructor gives variant 2, which casts each entry to
                // String, so this path needs a list of strings.
                Function4 block = new CoinRechargeItems(this.coinRecharges, function1, index);
                Object lambdaKt = h0.b_2.a;
                scope.items(count, null, keySelector, (Function4) new h0.a_2(-1091073711, block, true));
                return Unit.INSTANCE;
        }
    }

    public final void buildGrid(LazyGridScope grid) {
        // Variant 0 builds items with CoinRechargeItems variant 0 and any other value with variant
        // 1; both of these cast entries to CoinRecharge.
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
                // Passes a null key, a null span and a content type of null for every index; an
                // empty list adds no items.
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
