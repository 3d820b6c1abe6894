package app.lazy;

import app.feed.compose.ProfileScreenKt;
import app.presentation.events.CoinHistoryRefundUiState;
import app.wallet.ui.CoinHistoryRefundScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's ComposeContentLambda (the full file is in pending/): every kind but 13, the restart
 * of the wallet's deleteAccountScreen (pending piece .4), copied as they stand with the R8 names read as the table
 * says: 0 SaveableHolderWrapper.d's restart; 1-7 the restarts of foundation's CoreTextFieldRootBox (O.h0_2.e) and
 * TextLinkScope.StyleAnnotation (O.V0_2.b), both written, and of the served HandlePopup, ComposableLambdaImpl,
 * SaveableStateProvider, ProvideCommonCompositionLocals and NavBackStackEntry.LocalOwnersProvider; 8 chatList's; 9 the
 * live's goals card (AppUtils.LiveGoalsCard, written); 10 DraftedVideosTab's; 11 the privacy rows' (MathUtils.ResultContent
 * = handleResult); 12 unblockScreen's; 14, 15 ListContent's rows and settings screen; 16 a title bar's
 * (CloseableUtils.ScreenHeader = TitleBar); 17 the wallet's transaction row (ConstraintLayout on constraintlayout-compose;
 * its constraint blocks ConstrainedLambda written); 18 CoinHistoryRefundContent's; the default a text (glide d_2.e).
 * The first-commit file replaces this one when kind 13 builds.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Parameter order is flags first, then kind. Swapping them still compiles but selects the
     * wrong branch.
     */
    public ComposeContentLambda(int flags, int kind, Object first, Object second, Object third) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixed to kind 17, the transaction-row layout, with flags 0. The scope, action and history
     * land in first, second and third, which is where case 17 reads them.
     */
    public ComposeContentLambda(androidx.constraintlayout.compose.ConstraintLayoutScope scope, Function0 action, com.app.ellatro.features.wallet.data.TransactionHistory history) {
        super(2);
        this.kind = 17;
        this.first = scope;
        this.second = action;
        this.third = history;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Number) p2).intValue();
        int flags = this.flags;
        switch (this.kind) {
            case 0: {
                SaveableHolderWrapper wrapper = (SaveableHolderWrapper) first;
                wrapper.d(second, (Function2) third, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 1: {
                O.h0_2.e((androidx.compose.ui.Modifier) first, (T.X_2) second, (Function2) third, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 2: {
                O.V0_2 target = (O.V0_2) first;
                Object[] args = (Object[]) second;
                target.b(java.util.Arrays.copyOf(args, args.length), (Function1) third, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 3: {
                Function2 content = (Function2) third;
                androidx.compose.ui.Alignment factory = (androidx.compose.ui.Alignment) second;
                androidx.compose.foundation.text.selection.OffsetProvider eventSource = (androidx.compose.foundation.text.selection.OffsetProvider) first;
                androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandlePopup(eventSource, factory, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 4: {
                h0.a_2 builder = (h0.a_2) first;
                Object arg1 = second;
                Object arg2 = third;
                // Unlike the other branches, this one applies Z.t_2.p to flags first and ORs 1 in
                // afterwards.
                builder.e(arg1, arg2, composer, 1 | Z.t_2.p(flags));
                break;
            }
            case 5: {
                Function2 content = (Function2) third;
                Object key = second;
                androidx.compose.runtime.saveable.SaveableStateHolder entry = (androidx.compose.runtime.saveable.SaveableStateHolder) first;
                entry.SaveableStateProvider(key, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 6: {
                Function2 content = (Function2) third;
                androidx.compose.ui.platform.UriHandler handler = (androidx.compose.ui.platform.UriHandler) second;
                androidx.compose.ui.node.Owner owner = (androidx.compose.ui.node.Owner) first;
                androidx.compose.ui.platform.CompositionLocalsKt.ProvideCommonCompositionLocals(owner, handler, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 7: {
                Function2 content = (Function2) third;
                androidx.compose.runtime.saveable.SaveableStateHolder holder = (androidx.compose.runtime.saveable.SaveableStateHolder) second;
                androidx.navigation.NavBackStackEntry host = (androidx.navigation.NavBackStackEntry) first;
                androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(host, holder, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 8: {
                app.screens.ActionHolder action = (app.screens.ActionHolder) third;
                Function0 retry = (Function0) second;
                app.chat.state.ChatScreenUIState state = (app.chat.state.ChatScreenUIState) first;
                app.coins.CoinsScreenKt.chatList(state, retry, action, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 9: {
                Function0 refresh = (Function0) third;
                com.ellatro.core.data.live.model.LiveStreamGoalsResultModel result = (com.ellatro.core.data.live.model.LiveStreamGoalsResultModel) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                app.files.AppUtils.LiveGoalsCard(modifier, result, refresh, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 10: {
                List drafts = (List) second;
                Function1 openDraft = (Function1) third;
                androidx.compose.runtime.MutableState gallery = (androidx.compose.runtime.MutableState) first;
                ProfileScreenKt.DraftedVideosTab(gallery, drafts, openDraft, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 11: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                auth.result.ApiResult result = (auth.result.ApiResult) first;
                coroutines.MathUtils.ResultContent(result, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 12: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                app.blockedusers.BlockedUsersViewState state = (app.blockedusers.BlockedUsersViewState) first;
                app.coins.CoinsScreenKt.unblockScreen(state, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 13: {
                Function0 onDeleted = (Function0) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                auth.result.ApiResult result = (auth.result.ApiResult) first;
                app.coins.CoinsScreenKt.deleteAccountScreen(result, controller, onDeleted, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 14: {
                Function1 onClick = (Function1) third;
                Function1 buildRow = (Function1) second;
                kotlin.Pair pair = (kotlin.Pair) first;
                app.ui.compose.ListContent.ItemRow(pair, buildRow, onClick, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 15: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                app.settings.update.SettingsUiState state = (app.settings.update.SettingsUiState) first;
                app.ui.compose.ListContent.SettingsScreen(state, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 16: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                Function0 onBack = (Function0) second;
                app.wallet.ui.ScreenTitle title = (app.wallet.ui.ScreenTitle) first;
                app.profile.ui.CloseableUtils.ScreenHeader(title, onBack, modifier, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 17: {
                // The whole branch is skipped through T() only when changed & 0xB equals 2 and E()
                // returns true. For example, changed = 2 together with E() true skips, while
                // changed = 3 always renders.
                if ((changed & 0xB) != 2 || !Z.s_2.of(composer).E()) {
                    androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) first;
                    scope.reset();
                    Z.s_2 impl = Z.s_2.of(composer);
                    impl.Y(1995375041);
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences layoutScope = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference amountRef = layoutScope.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference dateRef = layoutScope.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef = layoutScope.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference timeRef = layoutScope.component4();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference signRef = layoutScope.component5();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference currencyRef = scope.createRef();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference labelRef = scope.createRef();
                    com.app.ellatro.features.wallet.data.TransactionHistory history = (com.app.ellatro.features.wallet.data.TransactionHistory) third;
                    String amount = history != null ? history.getTransactionReward() : null;
                    if (amount == null) amount = "";
                    long textColor = Wc.a_2.x(2131099690, impl);
                    long textSize = u9.b_2.P(16);
                    g4.f_2.L(3072, 0, textColor, textSize, impl, androidx.compose.foundation.layout.c_2.d(scope.constrainAs(l0.n_2.b, amountRef, app.wallet.ui.HistoryScreenLambda.ConstrainPaddedCenter), 1.0f), amount);
                    String label = history != null ? history.getTransactionDate() : null;
                    if (label == null) label = "";
                    long labelTextColor = Wc.a_2.x(2131099753, impl);
                    long labelTextSize = u9.b_2.P(16);
                    impl.Y(1449863378);
                    boolean labelShifted = (impl.g(amountRef) | impl.g(anchorRef));
                    Object labelRule = impl.O();
                    if (labelShifted || labelRule == Z.n_2.x) {
                        labelRule = new app.live.actions.ConstrainedLambda(amountRef, anchorRef, 6);
                        impl.i0(labelRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, labelTextColor, labelTextSize, impl, scope.constrainAs(l0.n_2.b, dateRef, (Function1) labelRule), label);
                    String amountText = history != null ? history.getTransactionTime() : null;
                    if (amountText == null) amountText = "";
                    long amountTextColor = Wc.a_2.x(2131099753, impl);
                    long amountTextSize = u9.b_2.P(16);
                    impl.Y(1449877948);
                    boolean amountShifted = (impl.g(dateRef) | impl.g(anchorRef));
                    Object amountRule = impl.O();
                    if (amountShifted || amountRule == Z.n_2.x) {
                        amountRule = new app.live.actions.ConstrainedLambda(dateRef, anchorRef, 7);
                        impl.i0(amountRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, amountTextColor, amountTextSize, impl, scope.constrainAs(l0.n_2.b, timeRef, (Function1) amountRule), amountText);
                    long rowTextColor;
                    String rowText;
                    if (history != null && history.isReward()) {
                        impl.Y(1996860033);
                        rowTextColor = Wc.a_2.x(2131099826, impl);
                        impl.r(false);
                        rowText = "+";
                    } else {
                        impl.Y(1996970362);
                        rowTextColor = Wc.a_2.x(2131099869, impl);
                        impl.r(false);
                        rowText = "-";
                    }
                    String rowValue = history != null ? history.getTransactionAmount() : null;
                    if (rowValue == null) rowValue = "";
                    long rowTextSize = u9.b_2.P(16);
                    impl.Y(1449902575);
                    boolean rowValueShifted = (impl.g(dateRef) | impl.g(anchorRef));
                    Object rowValueRule = impl.O();
                    if (rowValueShifted || rowValueRule == Z.n_2.x) {
                        rowValueRule = new app.live.actions.ConstrainedLambda(dateRef, anchorRef, 8);
                        impl.i0(rowValueRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, rowTextColor, rowTextSize, impl, scope.constrainAs(l0.n_2.b, labelRef, (Function1) rowValueRule), rowValue);
                    String currencyText = history != null ? history.getTransactionCurrency() : null;
                    if (currencyText == null) currencyText = "";
                    long currencyTextSize = u9.b_2.P(16);
                    impl.Y(1449915742);
                    boolean currencyShifted = impl.g(labelRef) | impl.g(dateRef) | impl.g(anchorRef);
                    Object currencyRule = impl.O();
                    if (currencyShifted || currencyRule == Z.n_2.x) {
                        currencyRule = new app.wallet.ui.TransactionRowConstraints(labelRef, dateRef, anchorRef, 0);
                        impl.i0(currencyRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, rowTextColor, currencyTextSize, impl, scope.constrainAs(l0.n_2.b, currencyRef, (Function1) currencyRule), currencyText);
                    long indicatorTextSize = u9.b_2.P(16);
                    impl.Y(1449928030);
                    boolean indicatorShifted = impl.g(currencyRef) | impl.g(dateRef) | impl.g(anchorRef);
                    Object indicatorRule = impl.O();
                    if (indicatorShifted || indicatorRule == Z.n_2.x) {
                        indicatorRule = new app.wallet.ui.TransactionRowConstraints(currencyRef, dateRef, anchorRef, 1);
                        impl.i0(indicatorRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, rowTextColor, indicatorTextSize, impl, scope.constrainAs(l0.n_2.b, signRef, (Function1) indicatorRule), rowText);
                    g4.f_2.t(scope.constrainAs(androidx.compose.foundation.layout.c_2.d(l0.n_2.b, 1.0f), anchorRef, app.wallet.ui.HistoryScreenLambda.ConstrainEndToStart), 1, Wc.a_2.x(2131099754, impl), impl, 48, 0);
                    impl.r(false);
                    break;
                }
                Z.s_2.of(composer).T();
                break;
            }
            case 18: {
                int currentFlags = flags;
                CoinHistoryRefundScreenKt.CoinHistoryRefundContent((CoinHistoryRefundUiState) first, (Function0) second, (Function0) third, composer, Z.t_2.p(currentFlags | 1));
                break;
            }
            default: {
                int currentFlags = flags;
                com.bumptech.glide.d_2.e((app.profile.ui.CloseableUtils) first, (String) second, (androidx.compose.ui.Modifier) third, composer, Z.t_2.p(currentFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
