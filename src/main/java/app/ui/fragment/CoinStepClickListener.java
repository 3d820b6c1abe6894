/*
 * Steps the coin amount shown in an info row up or down through CoinsCatalog.items: kind 0 moves
 * to the next catalog item and any other kind moves to the previous one. Each click finds the item
 * whose coins equals the label's current text. It then shows the neighbouring item's coins in
 * label, and that item's price, formatted by a string resource, in label2.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.binding.InfoRowBinding;

import com.app.ellatro.features.wallet.purchase.presentation.fragments.RechargeCoinsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import shop.CoinsCatalog;
import shop.CoinsItem;

import java.util.Iterator;

public final class CoinStepClickListener implements View.OnClickListener {

    public final int kind;
    public final RechargeCoinsFragment fragment;
    public final InfoRowBinding binding;

    public CoinStepClickListener(InfoRowBinding infoRowBinding, RechargeCoinsFragment rechargeCoinsFragment, int i) {
        super();
        this.kind = i;
        this.binding = infoRowBinding;
        this.fragment = rechargeCoinsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = 0;
        Fragment host = this.fragment;
        InfoRowBinding infoRowBinding = this.binding;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(infoRowBinding, "$this_with");
                Intrinsics.checkNotNullParameter(host, "this$0");
                TextView textView = infoRowBinding.label;
                CharSequence text = textView.getText();
                Iterator<CoinsItem> it = CoinsCatalog.items.iterator();
                // Linear search for the current item's position; i2 ends as -1 when no item
                // matches.
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual((Object) it.next().coins, text)) {
                        break;
                    } else {
                        i2 = i2 + 1;
                    }
                }
                // Next step; an unknown current value moves to the first one.
                CoinsItem item2 = (CoinsItem) CollectionsKt.getOrNull(CoinsCatalog.items, i2 + 1);
                // getOrNull returns null past the end, so at the last item nothing changes. For
                // example, with three items and the label matching index 1, a click shows index 2.
                if (item2 != null) {
                    textView.setText(item2.coins);
                    // label2 is rewritten in the same step, so the price shown matches the coins
                    // just set.
                    infoRowBinding.label2.setText(host.getString(2132018287, new Object[]{item2.price}));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(infoRowBinding, "$this_with");
                Intrinsics.checkNotNullParameter(host, "this$0");
                TextView textView = infoRowBinding.label;
                CharSequence text = textView.getText();
                Iterator<CoinsItem> it = CoinsCatalog.items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual((Object) it.next().coins, text)) {
                        break;
                    } else {
                        i2 = i2 + 1;
                    }
                }
                // Previous step: from position 2 this shows item 1. At the first item, or with no
                // match, index -1 or -2 gives null and nothing changes.
                CoinsItem item2 = (CoinsItem) CollectionsKt.getOrNull(CoinsCatalog.items, i2 - 1);
                if (item2 != null) {
                    textView.setText(item2.coins);
                    infoRowBinding.label2.setText(host.getString(2132018287, new Object[]{item2.price}));
                }
                return;
            }
        }
    }
}
