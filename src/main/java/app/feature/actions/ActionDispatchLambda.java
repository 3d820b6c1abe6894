package app.feature.actions;

import androidx.compose.runtime.MutableIntState;

import app.coins.state.CoinUiState;

import com.app.ellatro.features.gifts.data.Coins;

import java.util.List;

/**
 * The coin screen's recharge button (kind 14): hands the selected coin pack (the CoinRecharge at the selected index)
 * to onCoinCountSelected; with no pack selected (index -1) nothing is handed on.
 */
public final class ActionDispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelected;
    public final CoinUiState state;
    public final MutableIntState selected;
    public final int kind;

    public ActionDispatchLambda(kotlin.jvm.functions.Function1 onSelected, CoinUiState state, MutableIntState selected, int kind) {
        super(0);
        this.onSelected = onSelected;
        this.state = state;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int index = selected.getIntValue();
        Coins coins = state.coins;
        List packs = coins == null ? null : coins.getRechargeCoinList();
        if (packs != null && index >= 0 && index < packs.size()) {
            onSelected.invoke(packs.get(index));
        }
        return kotlin.Unit.INSTANCE;
    }
}
