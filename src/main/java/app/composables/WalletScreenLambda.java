/*
 * Runs one of ten composable bodies from a single Function2 object, picked by selector: a context
 * menu popup, a lazy layout, a basic alert dialog, a Material theme, a popup, the coin screen, a
 * wallet header, a rewards row, refund actions, or a Glide image. Each constructor fixes selector
 * and copies its arguments into first, callback, third, action and two int fields. invoke casts
 * its two arguments and hands them to render, which switches on selector. Cases 0 to 5 and 8
 * forward the stored values to one composable. Cases 6, 7 and the default branch lay out their
 * content inline, building a fresh value only when an input check is set or the read-back value
 * equals the empty marker.
 */
package app.composables;

import app.collect.CastAndTextUtils;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;

import Fg.E_2;

import G.X_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import Nh.G_2;

import com.bumptech.glide.integration.compose.RequestState;
import Pa.ImageStateListener;

import R0.O_2;


import androidx.compose.material3.MaterialThemeKt;



import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import Z.E0_2;
import Z.U0_2;
import androidx.compose.runtime.MutableState;
import Z.x1_2;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.app.ellatro.features.wallet.data.CoinsWallet;

import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import app.wallet.ui.ViewModelStoreProvider;
import app.wallet.ui.CoinHistoryRefundScreenKt;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import java.util.HashMap;

/**
 * Several composable lambdas sharing one class; {@link #selector} picks the body that
 * {@link #render} runs, and the other fields hold that body's captured values.
 */
public final class WalletScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch in render; invoke ignores it. Values 0 to 8 match a case, and any
     * other value, such as 9 set by the last constructor, falls to the Glide image branch.
     */
    public final int selector;

    /**
     * Holds the ConstraintLayoutScope for selectors 6 and 7 and the Glide model for the default
     * branch. Other selectors store whichever argument their call expects here, such as a popup
     * position provider or a ColorScheme.
     */
    public final Object first;
    /**
     * Holds the Function3 content lambda in the default branch. Most forwarding cases pass it as
     * their first argument. Cases 6 and 7 copy it into a local that their code never reads.
     */
    public final Object callback;
    /**
     * Holds the ScreenTitle in case 6, the CoinsWallet in case 7 and the image Modifier in the
     * default branch, among other per-case values.
     */
    public final Object third;
    /**
     * Holds the click action that cases 6 and 7 wrap, and the request transform in the default
     * branch.
     */
    public final Object action;
    /**
     * Each forwarding case passes Z.t_2.p(arity | 1), so bit 0 is always set. For example, arity 6
     * becomes 7 and arity 7 stays 7.
     */
    public final int arity;

    /**
     * Forwarded unchanged as the last argument in cases 0 to 5 and 8. Cases 6 and 7 test bits of
     * it to decide whether to rebuild a click wrapper, and the default branch reads bits 2 and 4
     * as defaults.
     */
    public final int changedFlags;

    public WalletScreenLambda(ConstraintLayoutScope scope, kotlin.jvm.functions.Function0 callback, int changedFlags, app.wallet.ui.ScreenTitle screenTitle, kotlin.jvm.functions.Function0 action) {
        super(2);
        // Selector 6 draws the header in render. arity stays 0 because case 6 never reads it.
        this.selector = 6;
        this.first = scope;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.third = screenTitle;
        this.action = action;
        this.arity = 0;
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        // Sentinel compared with every value read back through O(). When the two are identical,
        // the branch builds a new value instead of reusing the old one.
        io.sentry.hints.i_2 empty = Z.n_2.x;
        // The empty Compose Modifier. constrainAs and the size and padding helpers start from it,
        // and the default branch falls back to it when bit 2 of the defaults mask is set.
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;

        int kind = this.selector;
        int flags = this.changedFlags;
        int changedBits = this.arity;
        Object callbackValue = this.callback;
        Object firstValue = this.first;
        Object actionValue = this.action;
        Object thirdValue = this.third;
        switch (kind) {
            case 0:
                // Forwards popup provider, dismiss callback, modifier and the Function1 content,
                // in that order, with bit 0 of arity set and changedFlags as is. The other
                // forwarding cases below follow the same pattern with their own argument order.
                ContextMenuUi_androidKt.ContextMenuPopup((PopupPositionProvider) firstValue, (kotlin.jvm.functions.Function0) callbackValue, (androidx.compose.ui.Modifier) thirdValue, (kotlin.jvm.functions.Function1) actionValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            case 1:
                androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout((kotlin.jvm.functions.Function0) callbackValue, (androidx.compose.ui.Modifier) thirdValue, (LazyLayoutPrefetchState) firstValue, (kotlin.jvm.functions.Function2) actionValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            case 2:
                androidx.compose.material3.AlertDialogKt.BasicAlertDialog((kotlin.jvm.functions.Function0) callbackValue, (androidx.compose.ui.Modifier) thirdValue, (androidx.compose.ui.window.DialogProperties) firstValue, (kotlin.jvm.functions.Function2) actionValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            case 3:
                MaterialThemeKt.MaterialTheme((androidx.compose.material3.ColorScheme) firstValue, (androidx.compose.material3.Shapes) callbackValue, (androidx.compose.material3.Typography) thirdValue, (kotlin.jvm.functions.Function2) actionValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            case 4:
                androidx.compose.ui.window.AndroidPopup_androidKt.Popup((PopupPositionProvider) firstValue, (kotlin.jvm.functions.Function0) callbackValue, (PopupProperties) thirdValue, (kotlin.jvm.functions.Function2) actionValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            case 5:
                // CoinScreen takes callback, then action, then first, then the CoinUiState. The
                // order differs from the field layout, so the selector 5 constructor must fill
                // each field as this call expects.
                app.coins.CoinsScreenKt.CoinScreen((kotlin.jvm.functions.Function0) callbackValue, (kotlin.jvm.functions.Function1) actionValue, (kotlin.jvm.functions.Function0) firstValue, (app.coins.state.CoinUiState) thirdValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            case 6: {
                // Header: back icon, title and, for withdrawals, a support icon.
                if ((changed & 0xb ^ 2) == 0) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    // When E() reports true after the bit test passes, T() runs and the whole
                    // header is left out for this call.
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                ConstraintLayoutScope scope = (ConstraintLayoutScope) firstValue;
                // Calling getClass on a null scope throws NullPointerException here, before any
                // layout work starts.
                scope.getClass();
                // reset runs before createRefs so the three references come from a cleared scope
                // on each pass rather than piling up.
                scope.reset();
                Z.s_2 composerImpl = Z.s_2.of(composer);
                composerImpl.Y(1877905757);
                // Exactly three references are created and destructured: back icon, title and
                // support icon. The support reference stays unused unless the title is Withdraw.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();

                androidx.constraintlayout.compose.ConstrainedLayoutReference backRef = refs.component1();
                androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component2();
                androidx.constraintlayout.compose.ConstrainedLayoutReference supportRef = refs.component3();

                androidx.compose.ui.Modifier backModifier = scope.constrainAs(baseModifier, backRef, app.wallet.ui.HistoryScreenLambda.backConstraints);
                composerImpl.Y(1168964153);
                // Tests bits 4 to 6 of changedFlags for the value 2. For example, 0x20 gives 32
                // and forces a new wrapper, while 0x30 gives 48 and keeps the old one unless it is
                // the empty marker.
                int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object remembered = composerImpl.O();
                if (callbackChanged != 0 || remembered == empty) {
                    // Wraps the stored action, not callback, in a CallbackLambda with tag 18. The
                    // new wrapper is passed to i0 so the next pass can read it back through O().
                    remembered = new callbacks.CallbackLambda(18, (kotlin.jvm.functions.Function0) actionValue);
                    composerImpl.i0(remembered);
                }
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) remembered;
                // Y is called three times in this branch and r(false) three times. This call
                // matches the Y made just before the wrapper check, and the two at the end match
                // the other two.
                composerImpl.r(false);
                androidx.compose.ui.Modifier clickableBack = androidx.compose.foundation.a_2.l(backModifier, false, null, onBackClick, 7);

                // The back image gets content description "Back" and the clickable, constrained
                // modifier built above, so a tap on it runs the wrapped action.
                androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231448, composerImpl, 0),
                        "Back",
                        clickableBack,
                        null,
                        null,
                        0.0F,
                        null,
                        composerImpl,
                        56,
                        120);
                // Used twice: getTitle supplies the text, and the identity check against Withdraw
                // decides whether the support icon is drawn.
                app.wallet.ui.ScreenTitle screenTitle = (app.wallet.ui.ScreenTitle) thirdValue;
                String title = E_2.N(screenTitle.getTitle(), composerImpl);
                androidx.compose.ui.Modifier titleModifier = scope.constrainAs(baseModifier, titleRef, app.wallet.ui.HistoryScreenLambda.titleConstraints);

                long titleSize = u9.b_2.P(22);
                androidx.compose.ui.text.font.FontWeight titleWeight = FontWeight.Companion.getBold();

                // Title text uses color s0.w_2.b, size u9.b_2.P(22), bold weight and c1.j_2.a(3).
                // The trailing ints are passed as fixed numbers.
                w2_2.b(title,
                        titleModifier,
                        s0.w_2.b,
                        titleSize,
                        null,
                        titleWeight,
                        null,
                        0L,
                        null,
                        c1.j_2.a(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        200064,
                        0,
                        130512);

                // Y is called here for both titles, so the r(false) after the if block runs
                // whether or not the icon is drawn.
                composerImpl.Y(1168983108);
                // Only the Withdraw title gets the support icon. Its click handler is
                // NoOpAction.supportClick, not the stored action.
                if (screenTitle == app.wallet.ui.ScreenTitle.Withdraw) {
                    androidx.compose.ui.Modifier supportModifier = androidx.compose.foundation.a_2.l(scope.constrainAs(baseModifier, supportRef, app.wallet.ui.HistoryScreenLambda.supportConstraints), false, null, app.wallet.ui.NoOpAction.supportClick, 7);

                    androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232252, composerImpl, 0),
                            "support",
                            supportModifier,
                            null,
                            null,
                            0.0F,
                            null,
                            composerImpl,
                            56,
                            120);
                }
                composerImpl.r(false);
                composerImpl.r(false);
                return;
            }
            case 7: {
                // Previous rewards row, cost text and a clickable button.
                if ((changed & 0xb ^ 2) == 0) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                ConstraintLayoutScope scope = (ConstraintLayoutScope) firstValue;
                scope.getClass();
                scope.reset();
                Z.s_2 composerImpl = Z.s_2.of(composer);
                // This branch makes three Y calls, closed by the r(false) at cost constraints,
                // after the click wrapper and at the very end. The r(true) after the rewards text
                // is separate.
                composerImpl.Y(-1612515371);
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();

                // The first reference goes to the cost text, the second to the row and the third
                // to the button. The cost constraints are built from rowRef, so the cost text is
                // placed relative to the row.
                androidx.constraintlayout.compose.ConstrainedLayoutReference costRef = refs.component1();
                androidx.constraintlayout.compose.ConstrainedLayoutReference rowRef = refs.component2();
                androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef = refs.component3();

                androidx.compose.ui.Modifier rowModifier = scope.constrainAs(baseModifier, rowRef, app.wallet.ui.HistoryScreenLambda.rowConstraints);

                androidx.compose.ui.Alignment.Vertical verticalAlignment = l0.b_2.Z;
                // Row layout policy from X_2.a with arrangement G.j_2.e and vertical alignment
                // l0.b_2.Z. The default branch builds its box in the same node sequence with a box
                // policy instead.
                MeasurePolicy measurePolicy = X_2.a(G.j_2.e, verticalAlignment, composerImpl, 54);
                int keyHash = composerImpl.P;
                CompositionLocalMap localMap = composerImpl.n();
                androidx.compose.ui.Modifier materialized = u9.b_2.c0(composerImpl, rowModifier);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                kotlin.jvm.functions.Function0 factory = J0.k_2.b;
                // Unless composerImpl.a is a androidx.compose.runtime.Applier, Wc.a_2.a0() runs. The throw null raises
                // NullPointerException if that call ever returns, so the node below is never
                // built.
                if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }

                // Node set-up order: c0, then m(factory) when the field O is true or l0 otherwise.
                // After that, policy, local map, key hash and modifier are set through G_2.O0 and
                // s2.b_2.n. The default branch repeats this order.
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(factory);
                } else {
                    composerImpl.l0();
                }

                G_2.O0(composerImpl, measurePolicy, J0.k_2.e);
                G_2.O0(composerImpl, localMap, J0.k_2.d);
                kotlin.jvm.functions.Function2 keyHashSetter = J0.k_2.f;
                // The key hash is written when O is true or when v returns false for the read-back
                // value and keyHash. Otherwise the write is left out.
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), keyHash)) {
                    s2.b_2.n(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                G_2.O0(composerImpl, materialized, J0.k_2.c);

                // One value sets both size calls, so the icon stays square: 20 by 20.
                float iconSize = 20;

                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(baseModifier, iconSize), iconSize);

                androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231675, composerImpl, 0),
                        "right_icon",
                        iconModifier,
                        null,
                        null,
                        0.0F,
                        null,
                        composerImpl,
                        440,
                        120);

                // The array is allocated here but filled only after the row is closed, just before
                // the cost string is built from it.
                Object[] formatArgs = new Object[1];

                androidx.compose.ui.Modifier rewardsModifier = androidx.compose.foundation.layout.b_2.q(baseModifier, 5, 0.0F, 0.0F, 0.0F, 14);

                long rewardsSize = u9.b_2.P(26);
                CoinsWallet wallet = (CoinsWallet) thirdValue;

                // The previous rewards text, size u9.b_2.P(26) and bold, is the row's second child
                // after the icon, and it has a start value of 5 from b_2.q.
                w2_2.b(wallet.getPreviousCoinRewards(), rewardsModifier, 0L, rewardsSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131028);
                // Both row children are emitted between the node set-up and this r(true). Moving
                // them after it would take them out of the row.
                composerImpl.r(true);

                formatArgs[0] = wallet.getPreviousCost();
                // Resource 2132017709 is formatted with one argument, the wallet's previous cost,
                // so the string must take exactly one placeholder.
                String costText = E_2.O(2132017709, formatArgs, composerImpl);

                composerImpl.Y(-1160354836);

                boolean refChanged = composerImpl.g(rowRef);

                Object remembered = composerImpl.O();

                // The cost constraints are rebuilt through createAndRegister with rowRef and tag
                // 24 when g(rowRef) reports a change or the read-back value is the empty marker.
                // Otherwise the earlier Function1 is reused.
                kotlin.jvm.functions.Function1 costConstraints = (kotlin.jvm.functions.Function1) ((refChanged || remembered == empty) ? CastAndTextUtils.createAndRegister(rowRef, 24, composerImpl) : remembered);
                composerImpl.r(false);

                androidx.compose.ui.Modifier costModifier = scope.constrainAs(baseModifier, costRef, costConstraints);

                // Cost text uses color Wc.a_2.x(2131099690), size u9.b_2.P(14) and normal weight.
                long costColor = Wc.a_2.x(2131099690, composerImpl);
                androidx.compose.ui.text.font.FontWeight costWeight = FontWeight.Companion.getNormal();

                w2_2.b(costText, costModifier, costColor, u9.b_2.P(14), null, costWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);

                androidx.compose.ui.Modifier buttonBase = scope.constrainAs(baseModifier, buttonRef, app.wallet.ui.HistoryScreenLambda.buttonConstraints);

                long buttonColor = s0.w_2.b;
                float buttonInset = 6;
                // The background uses color s0.w_2.b and shape N.f_2.a(6). The padding call gets
                // 18 and the same inset 6, so background and padding share that value.
                androidx.compose.ui.Modifier buttonBackground = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.a_2.e(buttonBase, buttonColor, N.f_2.a(buttonInset)), 18, buttonInset);
                composerImpl.Y(-1160327895);

                // Tests bits 16 to 18 of changedFlags for the value 2. For example, 0x20000 equals
                // 131072 and forces a new wrapper, while 0x30000 does not and keeps the old one
                // unless it is the empty marker.
                int callbackChanged = (flags & 0x70000) == 131072 ? 1 : 0;

                Object rememberedClick = composerImpl.O();

                kotlin.jvm.functions.Function0 onButtonClick;
                if (callbackChanged != 0 || rememberedClick == empty) {
                    // Wraps the stored action in a ViewModelStoreProvider with tag 3. i0 receives
                    // it so later passes can read the same wrapper back.
                    rememberedClick = new ViewModelStoreProvider(3, (kotlin.jvm.functions.Function0) actionValue);
                    composerImpl.i0(rememberedClick);
                }
                onButtonClick = (kotlin.jvm.functions.Function0) rememberedClick;
                composerImpl.r(false);
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.l(buttonBackground, false, null, onButtonClick, 7);

                long buttonTextColor = s0.w_2.f;

                androidx.compose.ui.text.TextStyle buttonTextStyle = O_2.noFontPadding();
                long buttonTextSize = u9.b_2.P(14);
                // Button label from resource 2132017613, color s0.w_2.f, size u9.b_2.P(14), style
                // from O_2.noFontPadding() and c1.j_2.a(3). This is the last child before the
                // closing r(false).
                w2_2.b(E_2.N(2132017613, composerImpl), buttonModifier, buttonTextColor, buttonTextSize, null, null, null, 0L, null, c1.j_2.a(3), 0L, 0, false, 0, 0, null, buttonTextStyle, composerImpl, 3456, 0, 65008);
                composerImpl.r(false);
                return;
            }
            case 8:
                // RefundActions takes callback, first, third and then action, cast to SpanStyle.
                // Bit 0 of arity is set as in the other forwarding cases.
                CoinHistoryRefundScreenKt.RefundActions((kotlin.jvm.functions.Function0) callbackValue, (kotlin.jvm.functions.Function0) firstValue, (kotlin.jvm.functions.Function0) thirdValue, (androidx.compose.ui.text.SpanStyle) actionValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            default: {
                // Glide image: remembered request, image and painter states, laid out in a box.
                androidx.compose.ui.Modifier imageModifier = (androidx.compose.ui.Modifier) thirdValue;
                kotlin.jvm.functions.Function1 requestTransform = (kotlin.jvm.functions.Function1) actionValue;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) callbackValue;
                // Computed once and used twice: shifted into the content call's int argument, and
                // stored in the restart copy.
                int updatedChanged = Z.t_2.p(changedBits | 1);
                eg.c_2.E(content, "content");
                Z.s_2 composerImpl = Z.s_2.of(composer);
                composerImpl.a0(289486858);
                int defaultsMask = this.changedFlags;
                // changedFlags serves as a defaults mask here. Bit 2 replaces the modifier with
                // the base modifier and bit 4 replaces the transform with Pa.IdentityRequestTransform.x. For example, 6
                // replaces both.
                if ((defaultsMask & 2) != 0) {
                    imageModifier = baseModifier;
                }

                if ((defaultsMask & 4) != 0) {
                    requestTransform = Pa.IdentityRequestTransform.x;
                }
                composerImpl.Z(1096724416);

                // The context comes from LocalContext, and Glide.with below is called again only
                // when g(context) reports a change or no value is stored yet.
                Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalContext());
                composerImpl.Z(1157296644);

                boolean contextChanged = composerImpl.g(context);

                Object rememberedManager = composerImpl.O();

                if (contextChanged || rememberedManager == empty) {
                    rememberedManager = com.bumptech.glide.Glide.with(context);
                    eg.c_2.D(rememberedManager, "with(it)");
                    composerImpl.i0(rememberedManager);
                }
                composerImpl.r(false);
                com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) rememberedManager;
                composerImpl.r(false);

                eg.c_2.D(requestManager, "LocalContext.current.let…(it) { Glide.with(it) } }");
                composerImpl.Z(1618982084);

                // The model is read from first. The same three inputs, model, request manager and
                // transform, key the builder, the image state, the painter state and the listener
                // below.
                Object model = this.first;
                // Non-short-circuit | makes each of the three g calls run on every pass, even when
                // an earlier one already returned true.
                boolean inputsChanged = composerImpl.g(model) | composerImpl.g(requestManager) | composerImpl.g(requestTransform);
                Object rememberedBuilder = composerImpl.O();

                if (inputsChanged || rememberedBuilder == empty) {
                    // Asks Glide for a Drawable request and loads the model. The transform then
                    // receives this builder, and its return value, not the raw builder, is what
                    // gets stored.
                    com.bumptech.glide.RequestBuilder builder = requestManager.as(Drawable.class)
                            .load(model);

                    eg.c_2.D(builder, "requestManager.load(model)");

                    rememberedBuilder = (com.bumptech.glide.RequestBuilder) requestTransform.invoke(builder);
                    composerImpl.i0(rememberedBuilder);
                }
                composerImpl.r(false);
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) rememberedBuilder;

                composerImpl.Z(1618982084);
                boolean stateInputsChanged = composerImpl.g(model) | composerImpl.g(requestManager) | composerImpl.g(requestTransform);
                Object rememberedState = composerImpl.O();
                androidx.compose.runtime.SnapshotMutationPolicy policy = x1_2.a;

                MutableState imageState;
                if (stateInputsChanged || rememberedState == empty) {
                    // The image state starts as RequestState.Loading.INSTANCE under policy x1_2.a
                    // and starts over whenever any of the three inputs changes.
                    rememberedState = Wc.a_2.j0(RequestState.Loading.INSTANCE, policy);
                    composerImpl.i0(rememberedState);
                }
                composerImpl.r(false);
                imageState = (MutableState) rememberedState;
                composerImpl.Z(1618982084);
                boolean painterInputsChanged = composerImpl.g(model) | composerImpl.g(requestManager) | composerImpl.g(requestTransform);

                Object rememberedPainter = composerImpl.O();
                MutableState painterState;
                if (painterInputsChanged || rememberedPainter == empty) {
                    // The painter state starts as null, so the first scope built below carries a
                    // null painter until something sets a new value.
                    rememberedPainter = Wc.a_2.j0(null, policy);
                    composerImpl.i0(rememberedPainter);
                }
                composerImpl.r(false);
                painterState = (MutableState) rememberedPainter;
                composerImpl.Z(1618982084);
                boolean listenerInputsChanged = composerImpl.g(model) | composerImpl.g(requestManager) | composerImpl.g(requestTransform);

                Object rememberedListener = composerImpl.O();
                if (listenerInputsChanged || rememberedListener == empty) {
                    // The listener is built from both states and passed to glideNode. The scope
                    // created next reads the current values of those same two states.
                    rememberedListener = new ImageStateListener(imageState, painterState);
                    composerImpl.i0(rememberedListener);
                }
                composerImpl.r(false);
                ImageStateListener listener = (ImageStateListener) rememberedListener;

                // Rebuilt on every pass from current values. On a first pass it holds a null
                // painter and RequestState.Loading.INSTANCE.
                com.bumptech.glide.integration.compose.GlideSubcompositionScopeImpl imageScope = new com.bumptech.glide.integration.compose.GlideSubcompositionScopeImpl((androidx.compose.ui.graphics.painter.Painter) painterState.getValue(), (RequestState) imageState.getValue());

                // Adds the Glide node to the possibly defaulted modifier with the stored builder,
                // the listener and Boolean.FALSE. The null arguments are passed as written.
                androidx.compose.ui.Modifier requestModifier = com.bumptech.glide.integration.compose.GlideModifierKt.glideNode(imageModifier, requestBuilder, null, null, null, null, null, null, listener, Boolean.FALSE, null, null);

                composerImpl.Z(733328855);
                androidx.compose.ui.Alignment alignment = l0.b_2.x;
                HashMap policyCache = G.o_2.a;

                G.r_2 boxPolicy;
                // When v rejects the alignment paired with itself, a G.r_2 for it is built and
                // reused through O(). Otherwise the shared G.o_2.c policy is used and no new
                // policy is made.
                if (!eg.c_2.v(alignment, alignment)) {
                    composerImpl.Y(-1710100211);
                    boolean policyChanged = composerImpl.g(alignment) | composerImpl.h(false);

                    Object rememberedPolicy = composerImpl.O();
                    if (policyChanged || rememberedPolicy == empty) {
                        rememberedPolicy = new G.r_2(alignment, false);
                        composerImpl.i0(rememberedPolicy);
                    }
                    boxPolicy = (G.r_2) rememberedPolicy;
                    composerImpl.r(false);
                } else {
                    composerImpl.Y(-1710139705);
                    composerImpl.r(false);
                    boxPolicy = G.o_2.c;
                }
                composerImpl.Z(-1323940314);
                int keyHash = composerImpl.P;
                CompositionLocalMap localMap = composerImpl.n();

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                kotlin.jvm.functions.Function0 factory = J0.k_2.b;
                // The request modifier is not set on the node directly. It is turned into a
                // materializer and wrapped in an h0.a_2, which runs after the node set-up.
                kotlin.jvm.functions.Function3 modifierUpdate = androidx.compose.ui.layout.LayoutKt.materializerOf(requestModifier);

                Object lambdaMarker = h0.b_2.a;
                h0.a_2 skippableContent = new h0.a_2(-1586257396, modifierUpdate, true);
                if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                    Wc.a_2.a0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.m(factory);
                } else {
                    composerImpl.l0();
                }
                G_2.O0(composerImpl, boxPolicy, J0.k_2.e);
                G_2.O0(composerImpl, localMap, J0.k_2.d);
                kotlin.jvm.functions.Function2 keyHashSetter = J0.k_2.f;
                if (composerImpl.O || !eg.c_2.v(composerImpl.O(), keyHash)) {
                    s2.b_2.n(keyHash, composerImpl, keyHash, keyHashSetter);
                }
                skippableContent.c(U0_2.a(composerImpl), composerImpl, 0);
                composerImpl.Z(2058660585);
                // The content argument is ((updatedChanged >> 6) & 0x70) | 8. For example, 0x1C01
                // shifts to 0x70 and becomes 0x78.
                content.invoke(imageScope, composerImpl, updatedChanged >> 6 & 0x70 | 8);
                composerImpl.r(false);
                composerImpl.r(true);
                composerImpl.r(false);
                composerImpl.r(false);
                // When u() returns a scope, its field d gets a new selector 9 instance. That
                // instance holds the model, the modifier and transform after default replacement,
                // the content, updatedChanged and the same defaults mask.
                E0_2 restartScope = composerImpl.u();
                if (restartScope != null) {
                    restartScope.d = new WalletScreenLambda(model, imageModifier, requestTransform, content, updatedChanged, this.changedFlags);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (selector) {
            case 0:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    public WalletScreenLambda(ConstraintLayoutScope scope, kotlin.jvm.functions.Function0 callback, CoinsWallet wallet, int changedFlags, kotlin.jvm.functions.Function0 action) {
        super(2);
        // Selector 7 draws the rewards row. arity is fixed at 6, and callback is stored even
        // though case 7 never reads it.
        this.selector = 7;
        this.first = scope;
        this.callback = callback;
        this.third = wallet;
        this.changedFlags = changedFlags;
        this.action = action;
        this.arity = 6;
    }

    /**
     * The general constructor takes any selector, so values outside 0 to 9 also reach the default
     * branch.
     */
    public WalletScreenLambda(Object first, Object callback, Object third, kotlin.Function action, int arity, int changedFlags, int selector) {
        super(2);
        this.selector = selector;
        this.first = first;
        this.callback = callback;
        this.third = third;
        this.action = action;
        this.arity = arity;
        this.changedFlags = changedFlags;
    }

    public WalletScreenLambda(kotlin.jvm.functions.Function0 callback, androidx.compose.ui.Modifier modifier, Object first, kotlin.jvm.functions.Function2 action, int arity, int changedFlags, int selector) {
        super(2);
        // Stores the modifier in third and the Function2 in action, matching how the lazy layout
        // and dialog cases cast those fields.
        this.selector = selector;
        this.callback = callback;
        this.third = modifier;
        this.first = first;
        this.action = action;
        this.arity = arity;
        this.changedFlags = changedFlags;
    }

    /**
     * CoinScreen reads first and callback as two separate kotlin.jvm.functions.Function0 values, so passing them in the
     * wrong order swaps their roles without any error.
     */
    public WalletScreenLambda(kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function0 first, app.coins.state.CoinUiState state, int arity, int changedFlags) {
        super(2);
        // Selector 5 routes to CoinScreen, and each field receives the argument that the case 5
        // cast expects.
        this.selector = 5;

        this.callback = callback;
        this.action = action;
        this.first = first;
        this.third = state;
        this.arity = arity;
        this.changedFlags = changedFlags;
    }

    public WalletScreenLambda(kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 third, R0.G_2 action, int arity, int changedFlags) {
        super(2);
        // Selector 8 routes to RefundActions, which reads action as a SpanStyle.
        this.selector = 8;
        this.callback = callback;
        this.first = first;
        this.third = third;
        this.action = action;

        this.arity = arity;
        this.changedFlags = changedFlags;
    }

    public WalletScreenLambda(Object model, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function3 content, int arity, int changedFlags) {
        super(2);
        // Used by the restart path, so the copy stores the model in first, the modifier in third,
        // the transform in action and the content in callback, just as the default branch reads
        // them.
        selector = 9;
        this.first = model;
        this.third = modifier;
        this.action = transform;
        this.callback = content;
        this.arity = arity;
        this.changedFlags = changedFlags;
    }
}
