/*
 * Draws the coin refund screen with Jetpack Compose. CoinHistoryRefundScreen takes or looks up a
 * CoinHistoryRefundViewModel, collects its state, and passes the current CoinHistoryRefundUiState
 * and the two callbacks to CoinHistoryRefundContent. CoinHistoryRefundContent stacks a header row,
 * a clickable card wired to onAddPaymentMethodClicked, a withdrawal-limit card that also holds the
 * balance card, a weighted spacer and the RefundActions footer, which ends with BackButton. Each
 * of the four composables folds its arguments into a $dirty bitmask with three bits per parameter,
 * and may skip its body when E() returns true and the mask matches. Each then stores a restart
 * lambda holding its arguments in the object returned by u(). Click callbacks are wrapped in
 * ClickHandler or CallbackAction objects, and a new wrapper is built only when the callback's slot
 * reads the changed value or O() returns Z.n_2.x.
 */
package app.wallet.ui;

import androidx.compose.ui.text.font.FontWeight;
import W.w2_2;

import Z.E0_2;
import androidx.compose.runtime.CompositionLocalMap;



import app.colors.ColorPalette;

import app.presentation.events.CoinHistoryRefundUiState;

import callbacks.CallbackRestartLambda;


import com.app.ellatro.features.wallet.data.CoinsHistoryRefund;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.google.android.gms.internal.recaptcha.s4_2;

import app.lazy.ComposeContentLambda;

import restart.RefundActionsRestartLambda;
import restart.ScreenRestartLambda;



public abstract class CoinHistoryRefundScreenKt {
    /**
     * Despite the name, this value is the corner radius given to N.f_2.a for the
     * RoundedCornerShape of the cards and the back button, not a gap between elements.
     */
    public static final float defaultSpacing = 8;

    // Footer text with three clickable links, followed by the back button.
    public static final void RefundActions(kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function0 onTransactionDetailClick,
            kotlin.jvm.functions.Function0 onManagePaymentClick, androidx.compose.ui.text.SpanStyle spanStyle, androidx.compose.runtime.Composer composer, int $changed, int i) {
        Z.s_2 $composer = Z.s_2.of(composer);
        $composer.a0(-1504724755);
        // Each bit of i marks one argument as defaulted: 1 close, 2 detail, 4 manage, 8 style. A
        // defaulted argument's slot in $dirty is forced to 6, 0x30, 0x180 or 0xc00, and its real
        // value is chosen later, only if the body runs.
        int closeDefault = i & 1;
        int $dirty;
        kotlin.jvm.functions.Function0 closeAction;
        if (closeDefault != 0) {
            $dirty = $changed | 6;
            closeAction = onCloseClick;
        } else if (($changed & 0xe) == 0) {
            closeAction = onCloseClick;
            $dirty = ($composer.i(onCloseClick) ? 4 : 2) | $changed;
        } else {
            closeAction = onCloseClick;
            $dirty = $changed;
        }
        int detailDefault = i & 2;
        kotlin.jvm.functions.Function0 detailAction;
        if (detailDefault != 0) {
            $dirty |= 0x30;
            detailAction = onTransactionDetailClick;
        } else if (($changed & 0x70) == 0) {
            detailAction = onTransactionDetailClick;
            $dirty |= $composer.i(onTransactionDetailClick) ? 32 : 16;
        } else {
            detailAction = onTransactionDetailClick;
        }
        int manageDefault = i & 4;
        kotlin.jvm.functions.Function0 manageAction;
        if (manageDefault != 0) {
            $dirty |= 0x180;
            manageAction = onManagePaymentClick;
        } else if (($changed & 0x380) == 0) {
            manageAction = onManagePaymentClick;
            $dirty |= $composer.i(onManagePaymentClick) ? 256 : 128;
        } else {
            manageAction = onManagePaymentClick;
        }
        int styleDefault = i & 8;
        androidx.compose.ui.text.SpanStyle linkStyle;
        if (styleDefault != 0) {
            $dirty |= 0xc00;
            linkStyle = spanStyle;
        } else if (($changed & 0x1c00) == 0) {
            linkStyle = spanStyle;
            $dirty |= $composer.g(spanStyle) ? 2048 : 1024;
        } else {
            linkStyle = spanStyle;
        }
        // Slots are three bits wide from bit 1 (masks 0xe, 0x70, 0x380, 0x1c00). 0x16db keeps bit
        // 0 plus the outer two bits of each slot, and 1170 is 2+16+128+1024. Example: with all
        // four defaulted, the slots are 6, 0x30, 0x180 and 0xc00, which mask to 1170, so with E()
        // true T() runs instead. A callback slot of 4, or bit 0 of $changed, breaks the match.
        if (($dirty & 0x16db) != 1170 || !$composer.E()) {
            // Defaults are filled in only after the skip test. On this path the restart lambda at
            // the end gets the resolved objects together with the original i.
            if (closeDefault != 0) {
                closeAction = NoOpAction.INSTANCE;
            }
            if (detailDefault != 0) {
                detailAction = DismissVoidAction.INSTANCE;
            }
            if (manageDefault != 0) {
                manageAction = ResetVoidAction.INSTANCE;
            }
            if (styleDefault != 0) {
                linkStyle = R0.G_2.spanStyle(ColorPalette.red);
            }
            $composer.Y(-1686581704);
            // The text is built in this order: plain string, a space, link, plain string, link,
            // plain string, link. Each link sits inside its own linkStyle span.
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
            builder.append(Fg.E_2.N(2132017962, $composer));
            builder.append(' ');
            $composer.Y(-1686579151);
            // pushStyle returns a stack index, and pop(styleIndex) in the finally removes this
            // span and anything pushed after it. That keeps the builder's stack balanced even if
            // an append throws.
            int styleIndex = builder.pushStyle(linkStyle);
            io.sentry.hints.i_2 empty;
            try {
                androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.TextLinkStyles(linkStyle, null, null, null);
                $composer.Y(897577290);
                // Only a slot value of exactly 4 forces a new ClickHandler. A defaulted (6) or
                // unchanged (2) slot reuses the object from O(), unless that object is Z.n_2.x.
                // That object is stored in empty here and reused by the two later links.
                int closeChanged = ($dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedClose = $composer.O();
                empty = Z.n_2.x;
                if (closeChanged != 0 || rememberedClose == empty) {
                    rememberedClose = new ClickHandler(0, closeAction);
                    $composer.i0(rememberedClose);
                }
                androidx.compose.ui.text.LinkInteractionListener closeListener = (androidx.compose.ui.text.LinkInteractionListener) rememberedClose;
                $composer.r(false);
                // All three links use the empty tag, so only their listeners tell them apart.
                // linkStyles puts linkStyle in the first TextLinkStyles entry and leaves the
                // focused, hovered and pressed entries null.
                androidx.compose.ui.text.LinkAnnotation.Clickable closeLink = new androidx.compose.ui.text.LinkAnnotation.Clickable("", linkStyles, closeListener);
                $composer.Y(-1686571787);
                // The link is popped in its own finally before the style is popped. The link range
                // therefore covers only this string, while the enclosing style span is closed
                // afterwards.
                int linkIndex = builder.pushLink(closeLink);
                try {
                    builder.append(Fg.E_2.N(2132018267, $composer));
                } finally {
                    builder.pop(linkIndex);
                }
                $composer.r(false);
            } finally {
                builder.pop(styleIndex);
            }
            $composer.r(false);
            builder.append(Fg.E_2.N(2132017235, $composer));
            $composer.Y(-1686565778);
            int detailStyleIndex = builder.pushStyle(linkStyle);
            try {
                androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.TextLinkStyles(linkStyle, null, null, null);
                $composer.Y(897590665);
                // The second link uses the same rebuild rule, tested on the 0x70 slot, where 32
                // plays the role that 4 plays in the first slot.
                int detailChanged = ($dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedDetail = $composer.O();
                if (detailChanged != 0 || rememberedDetail == empty) {
                    rememberedDetail = new ClickHandler(1, detailAction);
                    $composer.i0(rememberedDetail);
                }
                androidx.compose.ui.text.LinkInteractionListener detailListener = (androidx.compose.ui.text.LinkInteractionListener) rememberedDetail;
                $composer.r(false);
                androidx.compose.ui.text.LinkAnnotation.Clickable detailLink = new androidx.compose.ui.text.LinkAnnotation.Clickable("", linkStyles, detailListener);
                $composer.Y(-1686558445);
                int linkIndex = builder.pushLink(detailLink);
                try {
                    builder.append(Fg.E_2.N(2132018138, $composer));
                } finally {
                    builder.pop(linkIndex);
                }
                $composer.r(false);
            } finally {
                builder.pop(detailStyleIndex);
            }
            $composer.r(false);
            builder.append(Fg.E_2.N(2132018101, $composer));
            $composer.Y(-1686551241);
            int manageStyleIndex = builder.pushStyle(linkStyle);
            try {
                androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.TextLinkStyles(linkStyle, null, null, null);
                $composer.Y(897605197);
                // The third link tests the 0x380 slot, where 256 is the changed value.
                int manageChanged = ($dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedManage = $composer.O();
                if (manageChanged != 0 || rememberedManage == empty) {
                    rememberedManage = new ClickHandler(2, manageAction);
                    $composer.i0(rememberedManage);
                }
                androidx.compose.ui.text.LinkInteractionListener manageListener = (androidx.compose.ui.text.LinkInteractionListener) rememberedManage;
                $composer.r(false);
                androidx.compose.ui.text.LinkAnnotation.Clickable manageLink = new androidx.compose.ui.text.LinkAnnotation.Clickable("", linkStyles, manageListener);
                $composer.Y(-1686543784);
                int linkIndex = builder.pushLink(manageLink);
                try {
                    builder.append(Fg.E_2.N(2132018129, $composer));
                } finally {
                    builder.pop(linkIndex);
                }
                $composer.r(false);
            } finally {
                builder.pop(manageStyleIndex);
            }
            $composer.r(false);
            androidx.compose.ui.text.AnnotatedString annotatedString = builder.toAnnotatedString();
            $composer.r(false);
            long fontSize = u9.b_2.P(14);
            w2_2.b(annotatedString, null, ColorPalette.gray, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, null, $composer, 3456, 0, 262130);
            // BackButton is called with i = 1, so its onClick is always defaulted and none of this
            // method's callbacks reach it.
            BackButton(null, $composer, 0, 1);
        } else {
            $composer.T();
        }
        // On the skip path, the four locals still hold the passed arguments, so defaulted ones may
        // be null in the RefundActionsRestartLambda.
        E0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new RefundActionsRestartLambda(closeAction, detailAction, manageAction, linkStyle, $changed, i);
        }
    }

    public static final void CoinHistoryRefundScreen(CoinHistoryRefundViewModel model, kotlin.jvm.functions.Function0 onManageClicked,
            kotlin.jvm.functions.Function0 onAddPaymentMethodClicked, androidx.compose.runtime.Composer composer, int $changed, int i) {
        Z.s_2 $composer = Z.s_2.of(composer);
        $composer.a0(1205931231);
        // Bit 0 of i defaults model, bit 1 onManageClicked and bit 2 onAddPaymentMethodClicked. A
        // defaulted model adds 2 to its slot, and an explicit model is never passed to i() or g()
        // at all.
        int modelDefault = i & 1;
        int $dirty;
        if (modelDefault != 0) {
            $dirty = $changed | 2;
        } else {
            $dirty = $changed;
        }
        if ((i & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.i(onManageClicked) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.i(onAddPaymentMethodClicked) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the outer bits of three slots, and 146 is 2+16+128. Because the
        // test also needs modelDefault == 1, a caller that passes its own model always runs the
        // body. Example: a defaulted model with both callbacks unchanged (16 and 128) gives 146,
        // so with E() true T() runs.
        if (modelDefault == 1 && ($dirty & 0x2db) == 146 && $composer.E()) {
            $composer.T();
        } else {
            $composer.V();
            // When bit 0 of $changed is set and C() returns false, T() runs and no model is looked
            // up. The model slot is still cleared when the model was defaulted, the same as in the
            // lookup branch.
            if (($changed & 1) != 0 && !$composer.C()) {
                $composer.T();
                if (modelDefault != 0) {
                    $dirty &= ~0xe;
                }
            } else if (modelDefault != 0) {
                $composer.Z(1890788296);
                // The model comes from the current LocalViewModelStoreOwner. With no owner, the
                // screen fails with IllegalStateException instead of building a model.
                androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                androidx.lifecycle.ViewModelProvider.Factory viewModelKey = Nf.a_2.D(owner, $composer);
                $composer.Z(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default CreationExtras; all other owners get CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel viewModel = s.a_2.i0(CoinHistoryRefundViewModel.class, owner, viewModelKey, creationExtras,
                        $composer);
                $composer.r(false);
                $composer.r(false);
                // The cast result replaces the model parameter, so both the content call and the
                // restart lambda below use this instance.
                model = (CoinHistoryRefundViewModel) viewModel;
                $dirty &= ~0xe;
            }
            $composer.s();
            // getValue() unwraps the collected state on each run. Only the callback slots 0x70 and
            // 0x380 are forwarded, at the same positions that CoinHistoryRefundContent uses for
            // those parameters. Its state slot is left 0, so it checks the state itself with g().
            CoinHistoryRefundContent((CoinHistoryRefundUiState) androidx.compose.runtime.SnapshotStateKt.collectAsState(model.getState(), null, $composer, 0, 1).getValue(),
                    onManageClicked, onAddPaymentMethodClicked, $composer, $dirty & 0x380 | $dirty & 0x70);
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            // The model stored here is the one resolved on this run, or the passed argument when
            // the body was skipped. It comes with the original $changed and i.
            scope.d = new ScreenRestartLambda(model, onManageClicked, onAddPaymentMethodClicked, $changed, i, 20);
        }
    }

    public static final void CoinHistoryRefundContent(CoinHistoryRefundUiState coinsHistoryRefundUiState,
            kotlin.jvm.functions.Function0 onManageClicked, kotlin.jvm.functions.Function0 onAddPaymentMethodClicked, androidx.compose.runtime.Composer composer, int $changed) {
        // All three parameters go through eg.c_2.E with their own names before any composer call
        // is made.
        eg.c_2.E(coinsHistoryRefundUiState, "coinsHistoryRefundUiState");
        eg.c_2.E(onManageClicked, "onManageClicked");
        eg.c_2.E(onAddPaymentMethodClicked, "onAddPaymentMethodClicked");
        Z.s_2 $composer = Z.s_2.of(composer);
        $composer.a0(-968065607);
        int $dirty;
        // This method has no default bits. The state slot is set from g() and the callback slots
        // from i(), each to 4/2, 32/16 or 256/128, and only when the caller left that slot zero.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.g(coinsHistoryRefundUiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.i(onManageClicked) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer.i(onAddPaymentMethodClicked) ? 256 : 128;
        }
        // The body is skipped only when every slot holds its unchanged value (146 = 2+16+128) and
        // E() returns true. A changed state object (slot 4) reruns the whole screen body.
        if (($dirty & 0x2db) == 146 && $composer.E()) {
            $composer.T();
        } else {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            long white = ColorPalette.white;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.e(companion, white, app.graphics2.U.a);
            float largeSpacing = 16;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.m(backgroundModifier, largeSpacing);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = G.j_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = l0.b_2.b0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = G.t_2.a(verticalArrangement, startAlignment, $composer, 0);
            // Each layout node below repeats one sequence. Read the field P as its key, take the
            // locals from n(), pass the modifier through u9.b_2.c0, and call c0(). Then call
            // m(nodeFactory) when the boolean field O is true, or l0() otherwise. Finally apply
            // the policy, locals, key and modifier through the J0.k_2 setters.
            int columnKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.n();
            androidx.compose.ui.Modifier columnModifier = u9.b_2.c0($composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeFactory = J0.k_2.b;
            androidx.compose.runtime.Applier applier = $composer.a;
            // applier is declared as androidx.compose.runtime.Applier, so this test fails only when it is null, and that path
            // ends in a throw.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = J0.k_2.e;
            Nh.G_2.O0($composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = J0.k_2.d;
            Nh.G_2.O0($composer, columnLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompoundKey = J0.k_2.f;
            // The boolean field O and the method O() are different members. s2.b_2.n runs when the
            // field is true or when eg.c_2.v reports that O() differs from columnKey.
            if ($composer.O || !eg.c_2.v($composer.O(), columnKey)) {
                s2.b_2.n(columnKey, $composer, columnKey, setCompoundKey);
            }
            kotlin.jvm.functions.Function2 setModifier = J0.k_2.c;
            Nh.G_2.O0($composer, columnModifier, setModifier);

            // Header row: label and "manage" link
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = G.j_2.a;
            androidx.compose.ui.Alignment.Vertical topAlignment = l0.b_2.Y;
            // Every node opened this way is closed by a later r(true). This header row is closed
            // right after its bold link text.
            androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = G.X_2.a(horizontalArrangement, topAlignment, $composer, 0);
            int headerRowKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap headerRowLocals = $composer.n();
            androidx.compose.ui.Modifier headerRowModifier = u9.b_2.c0($composer, companion);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            Nh.G_2.O0($composer, headerRowPolicy, setMeasurePolicy);
            Nh.G_2.O0($composer, headerRowLocals, setLocalMap);
            if ($composer.O || !eg.c_2.v($composer.O(), headerRowKey)) {
                s2.b_2.n(headerRowKey, $composer, headerRowKey, setCompoundKey);
            }
            Nh.G_2.O0($composer, headerRowModifier, setModifier);
            float smallSpacing = 5;
            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F, 0.0F,
                    14);
            w2_2.b(Fg.E_2.N(2132018100, $composer), labelModifier, 0L, u9.b_2.P(14), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131060);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            androidx.compose.ui.Modifier manageModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F, 0.0F,
                    14);
            $composer.Y(2050758193);
            // onManageClicked is wrapped in a CallbackAction built with 6 only when its slot reads
            // 32 or O() returns Z.n_2.x. The wrapper, not the raw callback, is what goes to a_2.l.
            int manageChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedManage = $composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (manageChanged != 0 || rememberedManage == empty) {
                rememberedManage = new CallbackAction(6, onManageClicked);
                $composer.i0(rememberedManage);
            }
            kotlin.jvm.functions.Function0 manageAction = (kotlin.jvm.functions.Function0) rememberedManage;
            $composer.r(false);
            androidx.compose.ui.Modifier manageClickable = androidx.compose.foundation.a_2.l(manageModifier, false, null, manageAction, 7);
            String manageText = Fg.E_2.N(2132017924, $composer);
            long manageFontSize = u9.b_2.P(14);
            long red = ColorPalette.red;
            androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
            w2_2.b(manageText, manageClickable, red, manageFontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 200064, 0, 131024);
            $composer.r(true);

            // "Add payment method" card
            androidx.compose.ui.Modifier addCardPadding = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, largeSpacing, 0.0F, 0.0F,
                    13);
            // The add card, limit card, balance card and balance row all take their corner shape
            // from cornerRadius, which is defaultSpacing. Changing that field reshapes all of them
            // and BackButton too.
            float cornerRadius = defaultSpacing;
            androidx.compose.ui.Modifier addCardClip = androidx.compose.ui.draw.ClipKt.clip(addCardPadding, N.f_2.a(cornerRadius));
            float borderWidth = 1;
            long black = ColorPalette.black;
            androidx.compose.foundation.BorderStroke addCardBorder = androidx.compose.foundation.a_2.a(black, borderWidth);
            androidx.compose.foundation.shape.RoundedCornerShape addCardShape = N.f_2.a(cornerRadius);
            // Only the brush of the BorderStroke is used. borderWidth feeds both a_2.a and a_2.h,
            // so the one variable controls both.
            androidx.compose.ui.graphics.Brush addCardBrush = addCardBorder.getBrush();
            androidx.compose.ui.Modifier addCardBordered = androidx.compose.foundation.a_2.h(borderWidth, addCardClip, addCardBrush,
                    addCardShape);
            $composer.Y(-54677292);
            // The card's click uses the same rebuild rule on the 0x380 slot, where 256 is the
            // changed value.
            int addChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedAdd = $composer.O();
            if (addChanged != 0 || rememberedAdd == empty) {
                rememberedAdd = new CallbackAction(7, onAddPaymentMethodClicked);
                $composer.i0(rememberedAdd);
            }
            kotlin.jvm.functions.Function0 addAction = (kotlin.jvm.functions.Function0) rememberedAdd;
            $composer.r(false);
            androidx.compose.ui.Modifier addCardClickable = androidx.compose.foundation.a_2.l(addCardBordered, false, null, addAction, 7);
            float cardPadding = 10;
            androidx.compose.ui.Modifier addCardModifier = androidx.compose.foundation.layout.b_2.n(addCardClickable, cardPadding,
                    cardPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.Z;
            androidx.compose.ui.layout.MeasurePolicy addRowPolicy = G.X_2.a(horizontalArrangement, centerVertically, $composer, 48);
            int addRowKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap addRowLocals = $composer.n();
            androidx.compose.ui.Modifier addRowModifier = u9.b_2.c0($composer, addCardModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            Nh.G_2.O0($composer, addRowPolicy, setMeasurePolicy);
            Nh.G_2.O0($composer, addRowLocals, setLocalMap);
            if ($composer.O || !eg.c_2.v($composer.O(), addRowKey)) {
                s2.b_2.n(addRowKey, $composer, addRowKey, setCompoundKey);
            }
            Nh.G_2.O0($composer, addRowModifier, setModifier);
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231415, $composer, 0), "add_button", null, null, null,
                    0.0F, null, $composer, 56, 124);
            androidx.compose.ui.Modifier addLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F,
                    0.0F, 14);
            w2_2.b(Fg.E_2.N(2132017205, $composer), addLabelModifier, 0L, u9.b_2.P(12), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131060);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            androidx.compose.ui.graphics.painter.Painter chevron = Nf.a_2.U0(2131232556, $composer, 0);
            // The chevron is tinted black with blend mode 5 (SrcIn): Compose's ColorFilter.tint, which builds the
            // platform filter itself.
            androidx.compose.foundation.a_2.c(chevron, "right_icon", null, null, null, 0.0F,
                    androidx.compose.ui.graphics.a_2.tint(black, 5), $composer, 1572920, 60);
            // This closes the add card row, including its icon, label and chevron.
            $composer.r(true);

            // Withdrawal limit card
            androidx.compose.ui.Modifier limitCardClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13),
                    N.f_2.a(cornerRadius));
            androidx.compose.foundation.BorderStroke limitCardBorder = androidx.compose.foundation.a_2.a(black, borderWidth);
            androidx.compose.foundation.shape.RoundedCornerShape limitCardShape = N.f_2.a(cornerRadius);
            androidx.compose.ui.graphics.Brush limitCardBrush = limitCardBorder.getBrush();
            // The limit card gets two shapes: its clip and border use cornerRadius, while the
            // a_2.e call with black uses N.f_2.a(6).
            androidx.compose.ui.Modifier limitCardModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.h(
                    borderWidth, limitCardClip, limitCardBrush, limitCardShape), black, N.f_2.a(6));
            // This column stays open after the limit row closes. The balance column opened next is
            // its child, and two r(true) calls after the note texts close the balance column and
            // then this one.
            androidx.compose.ui.layout.MeasurePolicy limitColumnPolicy = G.t_2.a(verticalArrangement, startAlignment, $composer, 0);
            int limitColumnKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap limitColumnLocals = $composer.n();
            androidx.compose.ui.Modifier limitColumnModifier = u9.b_2.c0($composer, limitCardModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            Nh.G_2.O0($composer, limitColumnPolicy, setMeasurePolicy);
            Nh.G_2.O0($composer, limitColumnLocals, setLocalMap);
            if ($composer.O || !eg.c_2.v($composer.O(), limitColumnKey)) {
                s2.b_2.n(limitColumnKey, $composer, limitColumnKey, setCompoundKey);
            }
            Nh.G_2.O0($composer, limitColumnModifier, setModifier);
            float mediumSpacing = 12;
            androidx.compose.ui.Modifier limitRowPadding = androidx.compose.foundation.layout.b_2.n(companion, largeSpacing, mediumSpacing);
            androidx.compose.ui.layout.MeasurePolicy limitRowPolicy = G.X_2.a(horizontalArrangement, topAlignment, $composer, 0);
            int limitRowKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap limitRowLocals = $composer.n();
            androidx.compose.ui.Modifier limitRowModifier = u9.b_2.c0($composer, limitRowPadding);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            Nh.G_2.O0($composer, limitRowPolicy, setMeasurePolicy);
            Nh.G_2.O0($composer, limitRowLocals, setLocalMap);
            if ($composer.O || !eg.c_2.v($composer.O(), limitRowKey)) {
                s2.b_2.n(limitRowKey, $composer, limitRowKey, setCompoundKey);
            }
            Nh.G_2.O0($composer, limitRowModifier, setModifier);
            w2_2.b(Fg.E_2.N(2132017434, $composer), null, white, u9.b_2.P(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 3456, 0, 131058);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            // The same CoinsHistoryRefund object supplies both limits here and the available
            // balance in the balance row further down.
            CoinsHistoryRefund refund = coinsHistoryRefundUiState.coinsHistoryRefund;
            // s4_2.l receives the remaining limit, the literal " / " and the total limit, in that
            // order.
            w2_2.b(s4_2.l(refund.getRemainingWithdrawalLimit(), " / ", refund.getTotalWithdrawalLimit()), null, white,
                    u9.b_2.P(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0,
                    131058);
            $composer.r(true);

            // Balance card
            androidx.compose.ui.Modifier balanceCardModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                            N.f_2.a(cornerRadius)), white, N.f_2.a(cornerRadius)), largeSpacing);
            androidx.compose.ui.layout.MeasurePolicy balanceColumnPolicy = G.t_2.a(verticalArrangement, startAlignment, $composer, 0);
            int balanceColumnKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap balanceColumnLocals = $composer.n();
            androidx.compose.ui.Modifier balanceColumnModifier = u9.b_2.c0($composer, balanceCardModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            Nh.G_2.O0($composer, balanceColumnPolicy, setMeasurePolicy);
            Nh.G_2.O0($composer, balanceColumnLocals, setLocalMap);
            if ($composer.O || !eg.c_2.v($composer.O(), balanceColumnKey)) {
                s2.b_2.n(balanceColumnKey, $composer, balanceColumnKey, setCompoundKey);
            }
            Nh.G_2.O0($composer, balanceColumnModifier, setModifier);
            w2_2.b(Fg.E_2.N(2132018396, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 0, 0, 131070);
            androidx.compose.ui.Modifier balanceRowBase = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.q(
                    companion, 0.0F, mediumSpacing, 0.0F, 0.0F, 13), 1.0F);
            androidx.compose.foundation.BorderStroke balanceBorder = androidx.compose.foundation.a_2.a(black, borderWidth);
            androidx.compose.foundation.shape.RoundedCornerShape balanceShape = N.f_2.a(cornerRadius);
            androidx.compose.ui.graphics.Brush balanceBrush = balanceBorder.getBrush();
            androidx.compose.ui.Modifier balanceBordered = androidx.compose.foundation.a_2.h(borderWidth, balanceRowBase, balanceBrush,
                    balanceShape);
            float balancePadding = 8;
            androidx.compose.ui.Modifier balanceRowPadding = androidx.compose.foundation.layout.b_2.n(balanceBordered, mediumSpacing,
                    balancePadding);
            androidx.compose.ui.layout.MeasurePolicy balanceRowPolicy = G.X_2.a(horizontalArrangement, centerVertically, $composer, 48);
            int balanceRowKey = $composer.P;
            androidx.compose.runtime.CompositionLocalMap balanceRowLocals = $composer.n();
            androidx.compose.ui.Modifier balanceRowModifier = u9.b_2.c0($composer, balanceRowPadding);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            Nh.G_2.O0($composer, balanceRowPolicy, setMeasurePolicy);
            Nh.G_2.O0($composer, balanceRowLocals, setLocalMap);
            if ($composer.O || !eg.c_2.v($composer.O(), balanceRowKey)) {
                s2.b_2.n(balanceRowKey, $composer, balanceRowKey, setCompoundKey);
            }
            Nh.G_2.O0($composer, balanceRowModifier, setModifier);
            w2_2.b(Fg.E_2.N(2132018341, $composer), null, 0L, u9.b_2.P(22), null, fontWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 199680, 0, 131030);
            androidx.compose.ui.Modifier balanceTextModifier = androidx.compose.foundation.layout.b_2.m(companion, balancePadding);
            // Unlike the Fg.E_2.N calls, this lookup passes an argument array whose only element
            // is the available balance.
            String balanceText = Fg.E_2.O(2132017284, new Object[]{refund.getAvailableBalance()}, $composer);
            long balanceFontSize = u9.b_2.P(12);
            w2_2.b(balanceText, balanceTextModifier, ColorPalette.gray, balanceFontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            androidx.compose.ui.Modifier noteLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F,
                    0.0F, 14);
            w2_2.b(Fg.E_2.N(2132017231, $composer), noteLabelModifier, red, u9.b_2.P(12), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 200112, 0, 131024);
            // This closes the balance row. The two texts that follow belong to the balance column,
            // under the row.
            $composer.r(true);
            androidx.compose.ui.Modifier primaryNoteModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 24, 0.0F, 0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017604, $composer), primaryNoteModifier, black, u9.b_2.P(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            androidx.compose.ui.Modifier secondaryNoteModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, smallSpacing, 0.0F,
                    0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017435, $composer), secondaryNoteModifier, black, u9.b_2.P(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            // The first call closes the balance column and the second closes the limit card column
            // that contains it.
            $composer.r(true);
            $composer.r(true);
            // weight 1 with fill true gives this element the outer column's remaining height, so
            // the footer is placed after all of that space.
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), $composer);
            // i = 15 sets all four default bits (1+2+4+8), so the footer always uses NoOpAction,
            // DismissVoidAction, ResetVoidAction and the red link style. This screen's callbacks
            // are never passed to it.
            RefundActions(null, null, null, null, $composer, 0, 15);
            // This closes the root column opened at the start of the body.
            $composer.r(true);
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposeContentLambda($changed, 18, coinsHistoryRefundUiState, onManageClicked,
                    onAddPaymentMethodClicked);
        }
    }

    public static final void BackButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int $changed, int i) {
        Z.s_2 $composer = Z.s_2.of(composer);
        $composer.a0(187498541);
        // Only bit 0 of i is used. A defaulted onClick makes the slot 6, which still passes the
        // skip test below.
        int onClickDefault = i & 1;
        int $dirty;
        kotlin.jvm.functions.Function0 clickAction;
        if (onClickDefault != 0) {
            $dirty = $changed | 6;
            clickAction = onClick;
        } else if (($changed & 0xe) == 0) {
            clickAction = onClick;
            $dirty = ($composer.i(onClick) ? 4 : 2) | $changed;
        } else {
            clickAction = onClick;
            $dirty = $changed;
        }
        // 0xb keeps bits 0, 1 and 3. Example: slot 2 (unchanged) or 6 (defaulted) masks to 2 and
        // may skip; slot 4 masks to 0 and always runs the body.
        if (($dirty & 0xb) == 2 && $composer.E()) {
            $composer.T();
        } else {
            // A defaulted onClick is replaced by ClearUnitAction.INSTANCE here, in the running
            // branch only.
            kotlin.jvm.functions.Function0 onClick2 = onClickDefault != 0 ? ClearUnitAction.INSTANCE : clickAction;
            androidx.compose.ui.Modifier backModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 8, 1);
            androidx.compose.foundation.shape.RoundedCornerShape shape = N.f_2.a(defaultSpacing);
            androidx.compose.foundation.BorderStroke borderStroke = androidx.compose.foundation.a_2.a(ColorPalette.black, 1);
            androidx.compose.material3.ButtonDefaults contentPadding = W.C_2.a;
            androidx.compose.material3.ButtonColors colors = W.C_2.a(ColorPalette.white, 0L, 0L, 0L, $composer, 14);
            $composer.Y(1242777377);
            // A defaulted slot (6) never reads 4. In that case the CallbackAction built with 8 is
            // created only when O() returns Z.n_2.x; otherwise the object from O() is used.
            int clickChanged = ($dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedClick = $composer.O();
            kotlin.jvm.functions.Function0 rememberedAction;
            if (clickChanged == 0 && rememberedClick != Z.n_2.x) {
                rememberedAction = onClick2;
            } else {
                rememberedAction = onClick2;
                rememberedClick = new CallbackAction(8, rememberedAction);
                $composer.i0(rememberedClick);
            }
            kotlin.jvm.functions.Function0 buttonAction = (kotlin.jvm.functions.Function0) rememberedClick;
            $composer.r(false);
            // The click goes through the CallbackAction wrapper, not onClick2 directly. The button
            // content is the shared backButtonContent.
            s.b_2.f(buttonAction, backModifier, false, shape, colors, null, borderStroke, null, null,
                    ComposableSingletons$CoinHistoryRefundScreenKt.backButtonContent, $composer, 806879280, 420);
            // This is set so the restart lambda gets the resolved action. On the skip path
            // clickAction keeps the passed argument, which may be null.
            clickAction = rememberedAction;
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new CallbackRestartLambda(clickAction, $changed, i, 2);
        }
    }
}
