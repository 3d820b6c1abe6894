package app.feature.actions;

import androidx.compose.runtime.MutableIntState;

import app.coins.state.CoinUiState;

import com.app.ellatro.features.gifts.data.Coins;

import java.util.List;

/**
 * The coin screen's recharge button (kind 14): hands the selected coin pack (the CoinRecharge at the selected index)
 * to onCoinCountSelected; with no pack selected (index -1) nothing is handed on.
 * Kind 15 (VideoDetailHolder.bind posts it, written from that caller): the page's owner name, falling back to the
 * video's title, as the feed holder (VideoFeedHolder) shows it at the same step.
 */
public final class ActionDispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelected;
    public final CoinUiState state;
    public final MutableIntState selected;
    public final int kind;
    public app.comments.ui.VideoDetailHolder holder;
    public com.ellatro.core.data.video.model.VideoItem video;
    public app.ui.binding.VideoItemBinding binding;

    public ActionDispatchLambda(kotlin.jvm.functions.Function1 onSelected, CoinUiState state, MutableIntState selected, int kind) {
        super(0);
        this.onSelected = onSelected;
        this.state = state;
        this.selected = selected;
        this.kind = kind;
    }

    public ActionDispatchLambda(app.comments.ui.VideoDetailHolder holder, com.ellatro.core.data.video.model.VideoItem video, app.ui.binding.VideoItemBinding binding, int kind) {
        this((kotlin.jvm.functions.Function1) null, (CoinUiState) null, (MutableIntState) null, kind);
        this.holder = holder;
        this.video = video;
        this.binding = binding;
    }

    /** Kind 19 (GiftSheetContent's amount line, written from it): clears the amount typed, and the send button with it. */
    public androidx.compose.runtime.MutableState amount;
    public androidx.compose.runtime.MutableState enabled;

    public ActionDispatchLambda(com.app.ellatro.features.gifts.data.Coins coins, androidx.compose.runtime.MutableState amount,
            androidx.compose.runtime.MutableState enabled, int kind) {
        this((kotlin.jvm.functions.Function1) null, (CoinUiState) null, (MutableIntState) null, kind);
        this.amount = amount;
        this.enabled = enabled;
    }

    /** Kind 6 (ModalBottomSheet's expand action, MultiActionLambda kind 1): the sheet expands in its scope. */
    public ScopedActionLambda sheetAction;

    public ActionDispatchLambda(androidx.compose.material3.SheetState sheetState, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.material3.SheetState target, int kind) {
        this((kotlin.jvm.functions.Function1) null, (CoinUiState) null, (MutableIntState) null, kind);
        this.sheetAction = new ScopedActionLambda(target, 6, scope);
    }

    /** Kind 13 (ScreenContentLambda case 6, the edit-profile form's save, written from it): back to the screen before. */
    public androidx.navigation.NavController navController;

    public ActionDispatchLambda(com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment fragment,
            androidx.navigation.NavController navController, androidx.compose.runtime.State user, int kind) {
        this((kotlin.jvm.functions.Function1) null, (CoinUiState) null, (MutableIntState) null, kind);
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            navController.popBackStack();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) {
            return sheetAction.invoke();
        }
        if (kind == 19) {
            amount.setValue("");
            enabled.setValue(false);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 15) {
            String ownerName = video.getOwnerName();
            binding.nameText.setText(ownerName == null || ownerName.length() == 0 ? video.getTitle() : ownerName);
            return kotlin.Unit.INSTANCE;
        }
        int index = selected.getIntValue();
        Coins coins = state.coins;
        List packs = coins == null ? null : coins.getRechargeCoinList();
        if (packs != null && index >= 0 && index < packs.size()) {
            onSelected.invoke(packs.get(index));
        }
        return kotlin.Unit.INSTANCE;
    }
}
