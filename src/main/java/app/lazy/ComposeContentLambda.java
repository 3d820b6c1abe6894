/*
 * Packs a Compose call and up to three arguments into one Function2 so it can be stored and later
 * run with a Composer and an int. invoke unboxes the int and hands both to renderContent, which
 * switches on kind, casts first, second and third to that branch's types and forwards them. Most
 * branches pass flags | 1 through Z.t_2.p as the final argument and ignore changed. Case 17
 * instead draws a transaction row inline from a ConstraintLayoutScope and a TransactionHistory,
 * and reads changed but not flags. SaveableHolderWrapper.d creates a kind 0 instance that calls
 * its own d again.
 */
package app.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.wallet.ui.CoinHistoryRefundScreenKt;
import app.wallet.ui.HistoryScreenLambda;
import app.wallet.ui.ScreenTitle;
import app.wallet.ui.TransactionRowConstraints;

import app.coins.CoinsScreenKt;
import app.chat.state.ChatScreenUIState;
import app.files.AppUtils;
import app.feed.compose.ProfileScreenKt;
import coroutines.MathUtils;
import auth.result.ApiResult;
import app.blockedusers.BlockedUsersViewState;
import app.ui.compose.ListContent;
import app.settings.update.SettingsUiState;
import app.profile.ui.CloseableUtils;
import app.presentation.events.CoinHistoryRefundUiState;
import app.live.actions.ConstrainedLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.app.ellatro.features.wallet.data.TransactionHistory;
import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel;

import androidx.compose.ui.node.Owner;

import java.util.Arrays;
import java.util.List;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in renderContent; any value outside 0 to 18 falls to the default branch.
     */
    public final int kind;
    /**
     * first, second and third carry the branch's arguments. Their types differ per kind and are
     * checked only by the casts in renderContent, so a value of the wrong type fails there with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Base for the last argument of each forwarded call; case 17 never reads it.
     */
    public final int flags;

    /**
     * Argument order differs from field order: flags comes first, then kind. For example new
     * ComposeContentLambda(changed, 0, this, key, content) in SaveableHolderWrapper yields kind 0
     * with flags equal to that changed.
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
     * Fixes kind at 17 and flags at 0; the case 17 branch never reads the Function0 stored in
     * second.
     */
    public ComposeContentLambda(androidx.constraintlayout.compose.ConstraintLayoutScope scope, Function0 action, TransactionHistory history) {
        super(2);
        this.kind = 17;
        this.first = scope;
        this.second = action;
        this.third = history;
        this.flags = 0;
    }

    /**
     * changed is read only by case 17; every other branch builds its last argument from flags.
     */
    public void renderContent(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                SaveableHolderWrapper wrapper = (SaveableHolderWrapper) first;
                // Calls back into SaveableHolderWrapper.d with the stored key and content, so the
                // wrapper's composable runs again with the arguments it was first given.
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
                // Arrays.copyOf makes a new array of the same length, so target.b receives its own
                // array rather than the one held in second.
                target.b(Arrays.copyOf(args, args.length), (Function1) third, composer, Z.t_2.p(flags | 1));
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
                // Here 1 is or'd after Z.t_2.p is applied, while the other branches apply Z.t_2.p
                // to flags | 1.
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
                Owner owner = (Owner) first;
                androidx.compose.ui.platform.CompositionLocalsKt.ProvideCommonCompositionLocals(owner, handler, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 7: {
                Function2 content = (Function2) third;
                i0.e_2 holder = (i0.e_2) second;
                androidx.navigation.NavBackStackEntry host = (androidx.navigation.NavBackStackEntry) first;
                androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(host, holder, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 8: {
                app.screens.ActionHolder action = (app.screens.ActionHolder) third;
                Function0 retry = (Function0) second;
                ChatScreenUIState state = (ChatScreenUIState) first;
                CoinsScreenKt.chatList(state, retry, action, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 9: {
                Function0 refresh = (Function0) third;
                LiveStreamGoalsResultModel result = (LiveStreamGoalsResultModel) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                AppUtils.LiveGoalsCard(modifier, result, refresh, composer, Z.t_2.p(flags | 1));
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
                ApiResult result = (ApiResult) first;
                MathUtils.ResultContent(result, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 12: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                BlockedUsersViewState state = (BlockedUsersViewState) first;
                CoinsScreenKt.unblockScreen(state, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 13: {
                Function0 onDeleted = (Function0) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                ApiResult result = (ApiResult) first;
                // Same argument layout as case 11, except that third must be a Function0 rather
                // than a Function1.
                CoinsScreenKt.deleteAccountScreen(result, controller, onDeleted, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 14: {
                Function1 onClick = (Function1) third;
                Function1 buildRow = (Function1) second;
                kotlin.Pair pair = (kotlin.Pair) first;
                ListContent.ItemRow(pair, buildRow, onClick, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 15: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                SettingsUiState state = (SettingsUiState) first;
                ListContent.SettingsScreen(state, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 16: {
                // Unlike the neighbouring cases, the Modifier here is third, after the title and
                // the Function0.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                Function0 onBack = (Function0) second;
                ScreenTitle title = (ScreenTitle) first;
                CloseableUtils.ScreenHeader(title, onBack, modifier, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 17: {
                // The row is drawn unless changed & 0xB equals 2 and E() on the composer wrapper
                // returns true; only in that case is T() called instead. For example, changed = 3
                // gives 3 & 0xB = 3, so the row is always drawn, while changed = 2 leaves the
                // choice to E().
                if ((changed & 0xB) != 2 || !Z.s_2.of(composer).E()) {
                    androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) first;
                    // Throws NullPointerException when first is null, before reset is reached.
                    scope.getClass();
                    scope.reset();
                    Z.s_2 impl = Z.s_2.of(composer);
                    impl.Y(1995375041);
                    // Seven references are taken: five from createRefs through component1 to
                    // component5, and two more from createRef, all after the reset above on every
                    // draw.
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences layoutScope = scope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference amountRef = layoutScope.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference dateRef = layoutScope.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef = layoutScope.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference timeRef = layoutScope.component4();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference signRef = layoutScope.component5();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference currencyRef = scope.createRef();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference labelRef = scope.createRef();
                    // A null third is allowed: every text falls back to an empty string and the
                    // sign branch takes the minus case. For example, history = null shows five
                    // empty texts and "-".
                    TransactionHistory history = (TransactionHistory) third;
                    String amount = history != null ? history.getTransactionReward() : null;
                    if (amount == null) amount = "";
                    // The reward text takes its color from Wc.a_2.x with its own constant; the
                    // date and time texts share a second constant.
                    long textColor = Wc.a_2.x(2131099690, impl);
                    long textSize = u9.b_2.P(16);
                    g4.f_2.L(3072, 0, textColor, textSize, impl, androidx.compose.foundation.layout.c_2.d(scope.constrainAs(androidx.compose.ui.Modifier.Companion, amountRef, HistoryScreenLambda.ConstrainPaddedCenter), 1.0f), amount);
                    String label = history != null ? history.getTransactionDate() : null;
                    if (label == null) label = "";
                    long labelTextColor = Wc.a_2.x(2131099753, impl);
                    long labelTextSize = u9.b_2.P(16);
                    impl.Y(1449863378);
                    // The date rule returned by impl.O() is reused unless impl.g returns true for
                    // amountRef or anchorRef, or that object equals Z.n_2.x. In either of those
                    // cases a new ConstrainedLambda of variant 6 is built and handed to impl.i0.
                    // Using | rather than || makes impl.g run for both references every time.
                    boolean labelShifted = (impl.g(amountRef) | impl.g(anchorRef));
                    Object labelRule = impl.O();
                    if (labelShifted || labelRule == Z.n_2.x) {
                        labelRule = new ConstrainedLambda(amountRef, anchorRef, 6);
                        impl.i0(labelRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, labelTextColor, labelTextSize, impl, scope.constrainAs(androidx.compose.ui.Modifier.Companion, dateRef, (Function1) labelRule), label);
                    // Despite its name, amountText holds the transaction time and is placed at
                    // timeRef.
                    String amountText = history != null ? history.getTransactionTime() : null;
                    if (amountText == null) amountText = "";
                    long amountTextColor = Wc.a_2.x(2131099753, impl);
                    long amountTextSize = u9.b_2.P(16);
                    impl.Y(1449877948);
                    // Same pattern as the date rule, here built from dateRef and anchorRef as
                    // variant 7.
                    boolean amountShifted = (impl.g(dateRef) | impl.g(anchorRef));
                    Object amountRule = impl.O();
                    if (amountShifted || amountRule == Z.n_2.x) {
                        amountRule = new ConstrainedLambda(dateRef, anchorRef, 7);
                        impl.i0(amountRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, amountTextColor, amountTextSize, impl, scope.constrainAs(androidx.compose.ui.Modifier.Companion, timeRef, (Function1) amountRule), amountText);
                    long rowTextColor;
                    String rowText;
                    // A reward selects "+" and one color; anything else, including a null history,
                    // selects "-" and another. rowTextColor then colors the amount, currency and
                    // sign texts alike.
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
                    // rowValue is the transaction amount, placed at labelRef with a variant 8 rule
                    // built from dateRef and anchorRef.
                    String rowValue = history != null ? history.getTransactionAmount() : null;
                    if (rowValue == null) rowValue = "";
                    long rowTextSize = u9.b_2.P(16);
                    impl.Y(1449902575);
                    boolean rowValueShifted = (impl.g(dateRef) | impl.g(anchorRef));
                    Object rowValueRule = impl.O();
                    if (rowValueShifted || rowValueRule == Z.n_2.x) {
                        rowValueRule = new ConstrainedLambda(dateRef, anchorRef, 8);
                        impl.i0(rowValueRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, rowTextColor, rowTextSize, impl, scope.constrainAs(androidx.compose.ui.Modifier.Companion, labelRef, (Function1) rowValueRule), rowValue);
                    String currencyText = history != null ? history.getTransactionCurrency() : null;
                    if (currencyText == null) currencyText = "";
                    long currencyTextSize = u9.b_2.P(16);
                    impl.Y(1449915742);
                    // The currency rule also takes labelRef, the reference of the amount text, and
                    // is rebuilt when impl.g returns true for any of the three references.
                    boolean currencyShifted = impl.g(labelRef) | impl.g(dateRef) | impl.g(anchorRef);
                    Object currencyRule = impl.O();
                    if (currencyShifted || currencyRule == Z.n_2.x) {
                        currencyRule = new TransactionRowConstraints(labelRef, dateRef, anchorRef, 0);
                        impl.i0(currencyRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, rowTextColor, currencyTextSize, impl, scope.constrainAs(androidx.compose.ui.Modifier.Companion, currencyRef, (Function1) currencyRule), currencyText);
                    long indicatorTextSize = u9.b_2.P(16);
                    impl.Y(1449928030);
                    boolean indicatorShifted = impl.g(currencyRef) | impl.g(dateRef) | impl.g(anchorRef);
                    Object indicatorRule = impl.O();
                    if (indicatorShifted || indicatorRule == Z.n_2.x) {
                        // The sign's rule takes currencyRef in the position where the currency
                        // rule took labelRef, so each of these two rules is built from the
                        // reference of the text drawn just before it.
                        indicatorRule = new TransactionRowConstraints(currencyRef, dateRef, anchorRef, 1);
                        impl.i0(indicatorRule);
                    }
                    impl.r(false);
                    g4.f_2.L(3072, 0, rowTextColor, indicatorTextSize, impl, scope.constrainAs(androidx.compose.ui.Modifier.Companion, signRef, (Function1) indicatorRule), rowText);
                    // anchorRef receives the element drawn by g4.f_2.t, constrained with
                    // HistoryScreenLambda.ConstrainEndToStart; the date, time, amount, currency
                    // and sign rules all take anchorRef.
                    g4.f_2.t(scope.constrainAs(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), anchorRef, HistoryScreenLambda.ConstrainEndToStart), 1, Wc.a_2.x(2131099754, impl), impl, 48, 0);
                    // Pairs with the impl.Y(1995375041) call at the start of the branch, just as
                    // each later impl.Y call is followed by its own impl.r(false).
                    impl.r(false);
                    return;
                }
                // Reached only when changed & 0xB is 2 and E() returned true; nothing is drawn on
                // this path.
                Z.s_2.of(composer).T();
                return;
            }
            case 18: {
                int currentFlags = flags;
                CoinHistoryRefundScreenKt.CoinHistoryRefundContent((CoinHistoryRefundUiState) first, (Function0) second, (Function0) third, composer, Z.t_2.p(currentFlags | 1));
                break;
            }
            default: {
                int currentFlags = flags;
                // Any kind other than 0 to 18 lands here, so first must be a CloseableUtils,
                // second a String and third a Modifier.
                com.bumptech.glide.d_2.e((CloseableUtils) first, (String) second, (androidx.compose.ui.Modifier) third, composer, Z.t_2.p(currentFlags | 1));
                break;
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed; casting to Number accepts any numeric box before intValue, and
        // returning Unit.INSTANCE satisfies the Function2 return type.
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
