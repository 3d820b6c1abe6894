package app.wallet.ui;

import W.w2_2;

import Z.E0_2;
import Z.z0_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.lifecycle.K0_2;
import androidx.lifecycle.T0_2;

import app.colors.ColorPalette;

import app.presentation.events.CoinHistoryRefundUiState;

import callbacks.CallbackRestartLambda;

import com.app.ellatro.features.wallet.data.CoinsHistoryRefund;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.google.android.gms.internal.recaptcha.s4_2;

import content.ContentRestartLambda;

import restart.RefundActionsRestartLambda;
import restart.ScreenRestartLambda;

public abstract class CoinHistoryRefundScreenKt {
    /**
     * This value is the corner radius of every card and of the back button, so changing it
     * reshapes all of them together.
     */
    public static final float defaultSpacing = 8;

    // Footer text with three clickable links, followed by the back button.
    public static final void RefundActions(xg.a_2 onCloseClick, xg.a_2 onTransactionDetailClick,
            xg.a_2 onManagePaymentClick, R0.G_2 spanStyle, Z.o_2 composer, int $changed, int i) {
        // $dirty keeps one slot per parameter, read with masks 0xe, 0x70, 0x380 and 0x1c00 (bits
        // 1-3, 4-6, 7-9 and 10-12). Within a slot, 2 means unchanged, 4 means changed and 6 marks
        // a defaulted parameter. Bit n of i marks parameter n as defaulted.
        Z.s_2 $composer = (Z.s_2) composer;
        $composer.a0(-1504724755);
        int closeDefault = i & 1;
        int $dirty;
        xg.a_2 closeAction;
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
        xg.a_2 detailAction;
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
        xg.a_2 manageAction;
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
        R0.G_2 linkStyle;
        if (styleDefault != 0) {
            $dirty |= 0xc00;
            linkStyle = spanStyle;
        } else if (($changed & 0x1c00) == 0) {
            linkStyle = spanStyle;
            $dirty |= $composer.g(spanStyle) ? 2048 : 1024;
        } else {
            linkStyle = spanStyle;
        }
        // Mask 0x16db reads bit 0 plus the 2 bit and the 8 bit of each of the four slots. 1170
        // requires every 2 bit set and every 8 bit and bit 0 clear. So a slot of 2 or 6 passes and
        // a slot of 4 forces the body to run. E() must also allow the skip.
        if (($dirty & 0x16db) != 1170 || !$composer.E()) {
            // Defaults are filled in only on this path. On the skip path the locals keep the
            // caller's nulls, and the restart lambda receives them with i, so the defaults are
            // applied again on the next run.
            if (closeDefault != 0) {
                closeAction = NoOpAction2.INSTANCE;
            }
            if (detailDefault != 0) {
                detailAction = DismissAction.INSTANCE;
            }
            if (manageDefault != 0) {
                manageAction = ResetAction.INSTANCE;
            }
            if (styleDefault != 0) {
                linkStyle = new R0.G_2(ColorPalette.red, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534);
            }
            $composer.Y(-1686581704);
            R0.d_2 builder = new R0.d_2();
            builder.d(Fg.E_2.N(2132017962, $composer));
            builder.x.append(' ');
            $composer.Y(-1686579151);
            // Every index returned by h() and g() is passed back to f() in a finally block. Each
            // opened span is closed exactly once, innermost first, even if a string lookup throws.
            // A missing f() would leave the following plain text inside the link style.
            int styleIndex = builder.h(linkStyle);
            io.sentry.hints.i_2 empty;
            try {
                R0.M_2 linkStyles = new R0.M_2(linkStyle, null, null, null);
                $composer.Y(897577290);
                // The stored handler is rebuilt only when this slot reads 4 or nothing is stored
                // yet. A defaulted slot holds 6, not 4, so a default action is wrapped once and
                // then reused.
                int closeChanged = ($dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedClose = $composer.O();
                empty = Z.n_2.x;
                if (closeChanged != 0 || rememberedClose == empty) {
                    rememberedClose = new ClickHandler(0, closeAction);
                    $composer.i0(rememberedClose);
                }
                R0.m_2 closeListener = (R0.m_2) rememberedClose;
                $composer.r(false);
                R0.k_2 closeLink = new R0.k_2("", linkStyles, closeListener);
                $composer.Y(-1686571787);
                int linkIndex = builder.g(closeLink);
                try {
                    builder.d(Fg.E_2.N(2132018267, $composer));
                } finally {
                    builder.f(linkIndex);
                }
                $composer.r(false);
            } finally {
                builder.f(styleIndex);
            }
            $composer.r(false);
            // The connecting text sits between two links and outside every span, so it gets none
            // of the link style.
            builder.d(Fg.E_2.N(2132017235, $composer));
            $composer.Y(-1686565778);
            int detailStyleIndex = builder.h(linkStyle);
            try {
                R0.M_2 linkStyles = new R0.M_2(linkStyle, null, null, null);
                $composer.Y(897590665);
                int detailChanged = ($dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedDetail = $composer.O();
                if (detailChanged != 0 || rememberedDetail == empty) {
                    rememberedDetail = new ClickHandler(1, detailAction);
                    $composer.i0(rememberedDetail);
                }
                R0.m_2 detailListener = (R0.m_2) rememberedDetail;
                $composer.r(false);
                R0.k_2 detailLink = new R0.k_2("", linkStyles, detailListener);
                $composer.Y(-1686558445);
                int linkIndex = builder.g(detailLink);
                try {
                    builder.d(Fg.E_2.N(2132018138, $composer));
                } finally {
                    builder.f(linkIndex);
                }
                $composer.r(false);
            } finally {
                builder.f(detailStyleIndex);
            }
            $composer.r(false);
            builder.d(Fg.E_2.N(2132018101, $composer));
            $composer.Y(-1686551241);
            int manageStyleIndex = builder.h(linkStyle);
            try {
                R0.M_2 linkStyles = new R0.M_2(linkStyle, null, null, null);
                $composer.Y(897605197);
                int manageChanged = ($dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedManage = $composer.O();
                if (manageChanged != 0 || rememberedManage == empty) {
                    rememberedManage = new ClickHandler(2, manageAction);
                    $composer.i0(rememberedManage);
                }
                R0.m_2 manageListener = (R0.m_2) rememberedManage;
                $composer.r(false);
                R0.k_2 manageLink = new R0.k_2("", linkStyles, manageListener);
                $composer.Y(-1686543784);
                int linkIndex = builder.g(manageLink);
                try {
                    builder.d(Fg.E_2.N(2132018129, $composer));
                } finally {
                    builder.f(linkIndex);
                }
                $composer.r(false);
            } finally {
                builder.f(manageStyleIndex);
            }
            $composer.r(false);
            // i() runs only after every span has been closed.
            R0.f_2 annotatedString = builder.i();
            $composer.r(false);
            long fontSize = u9.b_2.P(14);
            w2_2.c(annotatedString, null, ColorPalette.gray, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, null, $composer, 3456, 0, 262130);
            // With i = 1, onClick is defaulted, so the back button here always gets ClearAction.
            BackButton(null, $composer, 0, 1);
        } else {
            $composer.T();
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            // Receives the resolved actions and style together with the original $changed and i,
            // so a restart follows the same default rules.
            scope.d = new RefundActionsRestartLambda(closeAction, detailAction, manageAction, linkStyle, $changed, i);
        }
    }

    public static final void CoinHistoryRefundScreen(CoinHistoryRefundViewModel model, xg.a_2 onManageClicked,
            xg.a_2 onAddPaymentMethodClicked, Z.o_2 composer, int $changed, int i) {
        // The model slot is never compared. A defaulted model only sets the 2 bit, and a passed
        // model copies the caller's bits.
        Z.s_2 $composer = (Z.s_2) composer;
        $composer.a0(1205931231);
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
        // 0x2db reads bit 0 plus the 2 and 8 bits of the three slots, and 146 is 2 in each.
        // Skipping also needs a defaulted model, so a screen given an explicit model always runs
        // its body.
        if (modelDefault == 1 && ($dirty & 0x2db) == 146 && $composer.E()) {
            $composer.T();
        } else {
            $composer.V();
            // With bit 0 of $changed set and C() false, the model is not looked up here. Its slot
            // bits are cleared just as on the lookup path.
            if (($changed & 1) != 0 && !$composer.C()) {
                $composer.T();
                if (modelDefault != 0) {
                    $dirty &= ~0xe;
                }
            } else if (modelDefault != 0) {
                $composer.Z(1890788296);
                // Without an owner the screen throws IllegalStateException instead of building a
                // model.
                T0_2 owner = f2.b_2.a($composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                eg.h_2 viewModelKey = Nf.a_2.D(owner, $composer);
                $composer.Z(1729797275);
                // An owner of type z_2 supplies its own creation extras. Any other owner falls
                // back to e2.a_2.b.
                e2.b_2 creationExtras = owner instanceof androidx.lifecycle.z_2
                        ? ((androidx.lifecycle.z_2) owner).f()
                        : e2.a_2.b;
                // The model is looked up by its class, the owner and viewModelKey.
                K0_2 viewModel = s.a_2.i0(CoinHistoryRefundViewModel.class, owner, viewModelKey, creationExtras,
                        $composer);
                $composer.r(false);
                $composer.r(false);
                // Reassigned so that the restart lambda below captures the looked-up model rather
                // than the caller's null.
                model = (CoinHistoryRefundViewModel) viewModel;
                $dirty &= ~0xe;
            }
            $composer.s();
            CoinHistoryRefundContent((CoinHistoryRefundUiState) yg.j_2.m(model.state, $composer).getValue(),
                    onManageClicked, onAddPaymentMethodClicked, $composer, $dirty & 0x380 | $dirty & 0x70);
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            // Keeps the original $changed and i, so a restart with a defaulted model repeats the
            // lookup.
            scope.d = new ScreenRestartLambda(model, onManageClicked, onAddPaymentMethodClicked, $changed, i, 20);
        }
    }

    public static final void CoinHistoryRefundContent(CoinHistoryRefundUiState coinsHistoryRefundUiState,
            xg.a_2 onManageClicked, xg.a_2 onAddPaymentMethodClicked, Z.o_2 composer, int $changed) {
        eg.c_2.E(coinsHistoryRefundUiState, "coinsHistoryRefundUiState");
        eg.c_2.E(onManageClicked, "onManageClicked");
        eg.c_2.E(onAddPaymentMethodClicked, "onAddPaymentMethodClicked");
        Z.s_2 $composer = (Z.s_2) composer;
        $composer.a0(-968065607);
        int $dirty;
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
        // Uses the same mask as the screen. The body is skipped only when the state and both
        // callbacks read 2 and E() allows it.
        if (($dirty & 0x2db) == 146 && $composer.E()) {
            $composer.T();
        } else {
            l0.n_2 companion = l0.n_2.b;
            long white = ColorPalette.white;
            l0.q_2 backgroundModifier = androidx.compose.foundation.a_2.e(companion, white, app.graphics2.U.a);
            float largeSpacing = 16;
            l0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(backgroundModifier, largeSpacing);
            G.d_2 verticalArrangement = G.j_2.c;
            l0.g_2 startAlignment = l0.b_2.b0;
            G.u_2 columnPolicy = G.t_2.a(verticalArrangement, startAlignment, $composer, 0);
            int columnKey = $composer.P;
            z0_2 columnLocals = $composer.n();
            l0.q_2 columnModifier = u9.b_2.c0($composer, paddedModifier);
            J0.j_2 nodeFactory = J0.k_2.b;
            Z.f_2 applier = $composer.a;
            // applier is declared as Z.f_2, so this test fails only when it is null, and that path
            // ends in a throw.
            if (!(applier instanceof Z.f_2)) {
                Wc.a_2.a0();
                throw null;
            }
            // Every layout node below follows the same order: c0(), then m() or l0() depending on
            // O, then measure policy, locals, compound key and modifier. Each node is later closed
            // by one r(true), and the count of r(true) calls must match the nodes opened.
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.l0();
            }
            J0.i_2 setMeasurePolicy = J0.k_2.e;
            Nh.G_2.O0($composer, columnPolicy, setMeasurePolicy);
            J0.i_2 setLocalMap = J0.k_2.d;
            Nh.G_2.O0($composer, columnLocals, setLocalMap);
            J0.i_2 setCompoundKey = J0.k_2.f;
            // The compound key is written only when O is set or the stored value differs from
            // columnKey.
            if ($composer.O || !eg.c_2.v($composer.O(), columnKey)) {
                s2.b_2.n(columnKey, $composer, columnKey, setCompoundKey);
            }
            J0.i_2 setModifier = J0.k_2.c;
            Nh.G_2.O0($composer, columnModifier, setModifier);

            // Header row: label and "manage" link
            G.b_2 horizontalArrangement = G.j_2.a;
            l0.h_2 topAlignment = l0.b_2.Y;
            G.Z_2 headerRowPolicy = G.X_2.a(horizontalArrangement, topAlignment, $composer, 0);
            int headerRowKey = $composer.P;
            z0_2 headerRowLocals = $composer.n();
            l0.q_2 headerRowModifier = u9.b_2.c0($composer, companion);
            if (!(applier instanceof Z.f_2)) {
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
            l0.q_2 labelModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F, 0.0F,
                    14);
            w2_2.b(Fg.E_2.N(2132018100, $composer), labelModifier, 0L, u9.b_2.P(14), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131060);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            l0.q_2 manageModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F, 0.0F,
                    14);
            $composer.Y(2050758193);
            int manageChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedManage = $composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (manageChanged != 0 || rememberedManage == empty) {
                // Rebuilt only when the onManageClicked slot reads 32 (4 in that slot) or nothing
                // is stored yet.
                rememberedManage = new CallbackAction(6, onManageClicked);
                $composer.i0(rememberedManage);
            }
            xg.a_2 manageAction = (xg.a_2) rememberedManage;
            $composer.r(false);
            l0.q_2 manageClickable = androidx.compose.foundation.a_2.l(manageModifier, false, null, manageAction, 7);
            String manageText = Fg.E_2.N(2132017924, $composer);
            long manageFontSize = u9.b_2.P(14);
            long red = ColorPalette.red;
            W0.D_2 fontWeight = W0.D_2.W;
            w2_2.b(manageText, manageClickable, red, manageFontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 200064, 0, 131024);
            // Closes the header row and returns to the outer column.
            $composer.r(true);

            // "Add payment method" card
            l0.q_2 addCardPadding = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, largeSpacing, 0.0F, 0.0F,
                    13);
            float cornerRadius = defaultSpacing;
            // The clip and the border use the same radius, so the border follows the clipped
            // outline.
            l0.q_2 addCardClip = androidx.compose.ui.draw.a_2.a(addCardPadding, N.f_2.a(cornerRadius));
            float borderWidth = 1;
            long black = ColorPalette.black;
            B.z_2 addCardBorder = androidx.compose.foundation.a_2.a(black, borderWidth);
            N.e_2 addCardShape = N.f_2.a(cornerRadius);
            s0.r_2 addCardBrush = addCardBorder.b;
            l0.q_2 addCardBordered = androidx.compose.foundation.a_2.h(addCardBorder.a, addCardClip, addCardBrush,
                    addCardShape);
            $composer.Y(-54677292);
            int addChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedAdd = $composer.O();
            if (addChanged != 0 || rememberedAdd == empty) {
                rememberedAdd = new CallbackAction(7, onAddPaymentMethodClicked);
                $composer.i0(rememberedAdd);
            }
            xg.a_2 addAction = (xg.a_2) rememberedAdd;
            $composer.r(false);
            l0.q_2 addCardClickable = androidx.compose.foundation.a_2.l(addCardBordered, false, null, addAction, 7);
            float cardPadding = 10;
            l0.q_2 addCardModifier = androidx.compose.foundation.layout.b_2.n(addCardClickable, cardPadding,
                    cardPadding);
            l0.h_2 centerVertically = l0.b_2.Z;
            G.Z_2 addRowPolicy = G.X_2.a(horizontalArrangement, centerVertically, $composer, 48);
            int addRowKey = $composer.P;
            z0_2 addRowLocals = $composer.n();
            l0.q_2 addRowModifier = u9.b_2.c0($composer, addCardModifier);
            if (!(applier instanceof Z.f_2)) {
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
            l0.q_2 addLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F,
                    0.0F, 14);
            w2_2.b(Fg.E_2.N(2132017205, $composer), addLabelModifier, 0L, u9.b_2.P(12), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131060);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            x0.c_2 chevron = Nf.a_2.U0(2131232556, $composer, 0);
            ColorFilter filter;
            // Both branches use black and blend index 5. The same pair is also passed to s0.n_2
            // below, so all three must change together. Below API 29 the filter is built directly
            // as a PorterDuffColorFilter.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = s0.p_2.a.a(black, 5);
            } else {
                int argb = androidx.compose.ui.graphics.a_2.z(black);
                PorterDuff.Mode mode = androidx.compose.ui.graphics.a_2.C(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            androidx.compose.foundation.a_2.c(chevron, "right_icon", null, null, null, 0.0F,
                    new s0.n_2(black, 5, filter), $composer, 1572920, 60);
            $composer.r(true);

            // Withdrawal limit card
            l0.q_2 limitCardClip = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13),
                    N.f_2.a(cornerRadius));
            B.z_2 limitCardBorder = androidx.compose.foundation.a_2.a(black, borderWidth);
            N.e_2 limitCardShape = N.f_2.a(cornerRadius);
            s0.r_2 limitCardBrush = limitCardBorder.b;
            // The card background is black with a radius of 6, drawn inside an outline clipped at
            // cornerRadius (8).
            l0.q_2 limitCardModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.h(
                    limitCardBorder.a, limitCardClip, limitCardBrush, limitCardShape), black, N.f_2.a(6));
            G.u_2 limitColumnPolicy = G.t_2.a(verticalArrangement, startAlignment, $composer, 0);
            int limitColumnKey = $composer.P;
            z0_2 limitColumnLocals = $composer.n();
            l0.q_2 limitColumnModifier = u9.b_2.c0($composer, limitCardModifier);
            if (!(applier instanceof Z.f_2)) {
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
            l0.q_2 limitRowPadding = androidx.compose.foundation.layout.b_2.n(companion, largeSpacing, mediumSpacing);
            G.Z_2 limitRowPolicy = G.X_2.a(horizontalArrangement, topAlignment, $composer, 0);
            int limitRowKey = $composer.P;
            z0_2 limitRowLocals = $composer.n();
            l0.q_2 limitRowModifier = u9.b_2.c0($composer, limitRowPadding);
            if (!(applier instanceof Z.f_2)) {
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
            CoinsHistoryRefund refund = coinsHistoryRefundUiState.coinsHistoryRefund;
            // The remaining and total withdrawal limits are shown with " / " between them.
            w2_2.b(s4_2.l(refund.getRemainingWithdrawalLimit(), " / ", refund.getTotalWithdrawalLimit()), null, white,
                    u9.b_2.P(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0,
                    131058);
            // Closes only the limit row. The limit column stays open, so the balance card below
            // becomes its child and sits on the black background.
            $composer.r(true);

            // Balance card
            l0.q_2 balanceCardModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                            N.f_2.a(cornerRadius)), white, N.f_2.a(cornerRadius)), largeSpacing);
            G.u_2 balanceColumnPolicy = G.t_2.a(verticalArrangement, startAlignment, $composer, 0);
            int balanceColumnKey = $composer.P;
            z0_2 balanceColumnLocals = $composer.n();
            l0.q_2 balanceColumnModifier = u9.b_2.c0($composer, balanceCardModifier);
            if (!(applier instanceof Z.f_2)) {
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
            l0.q_2 balanceRowBase = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.q(
                    companion, 0.0F, mediumSpacing, 0.0F, 0.0F, 13), 1.0F);
            B.z_2 balanceBorder = androidx.compose.foundation.a_2.a(black, borderWidth);
            N.e_2 balanceShape = N.f_2.a(cornerRadius);
            s0.r_2 balanceBrush = balanceBorder.b;
            l0.q_2 balanceBordered = androidx.compose.foundation.a_2.h(balanceBorder.a, balanceRowBase, balanceBrush,
                    balanceShape);
            float balancePadding = 8;
            l0.q_2 balanceRowPadding = androidx.compose.foundation.layout.b_2.n(balanceBordered, mediumSpacing,
                    balancePadding);
            G.Z_2 balanceRowPolicy = G.X_2.a(horizontalArrangement, centerVertically, $composer, 48);
            int balanceRowKey = $composer.P;
            z0_2 balanceRowLocals = $composer.n();
            l0.q_2 balanceRowModifier = u9.b_2.c0($composer, balanceRowPadding);
            if (!(applier instanceof Z.f_2)) {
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
            l0.q_2 balanceTextModifier = androidx.compose.foundation.layout.b_2.m(companion, balancePadding);
            // The available balance is the only format argument of this string.
            String balanceText = Fg.E_2.O(2132017284, new Object[]{refund.getAvailableBalance()}, $composer);
            long balanceFontSize = u9.b_2.P(12);
            w2_2.b(balanceText, balanceTextModifier, ColorPalette.gray, balanceFontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            androidx.compose.foundation.layout.b_2.d(G.a0_2.a(companion), $composer);
            l0.q_2 noteLabelModifier = androidx.compose.foundation.layout.b_2.q(companion, smallSpacing, 0.0F, 0.0F,
                    0.0F, 14);
            w2_2.b(Fg.E_2.N(2132017231, $composer), noteLabelModifier, red, u9.b_2.P(12), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 200112, 0, 131024);
            // Closes the balance row. The balance column stays open for the two note texts.
            $composer.r(true);
            l0.q_2 primaryNoteModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, 24, 0.0F, 0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017604, $composer), primaryNoteModifier, black, u9.b_2.P(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            l0.q_2 secondaryNoteModifier = androidx.compose.foundation.layout.b_2.q(companion, 0.0F, smallSpacing, 0.0F,
                    0.0F, 13);
            w2_2.b(Fg.E_2.N(2132017435, $composer), secondaryNoteModifier, black, u9.b_2.P(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            // The first r(true) closes the balance column and the second closes the limit column.
            // The outer column stays open so the actions land in it.
            $composer.r(true);
            $composer.r(true);
            androidx.compose.foundation.layout.b_2.d(G.v_2.a(), $composer);
            // i = 15 sets all four default bits, so NoOpAction2, DismissAction, ResetAction and a
            // red link style are used. None of this screen's parameters reach these links.
            RefundActions(null, null, null, null, $composer, 0, 15);
            // Closes the outer column opened at the top of the body.
            $composer.r(true);
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ContentRestartLambda($changed, 18, coinsHistoryRefundUiState, onManageClicked,
                    onAddPaymentMethodClicked);
        }
    }

    public static final void BackButton(xg.a_2 onClick, Z.o_2 composer, int $changed, int i) {
        Z.s_2 $composer = (Z.s_2) composer;
        $composer.a0(187498541);
        int onClickDefault = i & 1;
        int $dirty;
        xg.a_2 clickAction;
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
        // 0xb reads bit 0 plus the 2 and 8 bits of the single slot. The body is skipped only when
        // onClick reads 2 or 6 and E() allows it.
        if (($dirty & 0xb) == 2 && $composer.E()) {
            $composer.T();
        } else {
            // A defaulted onClick resolves to ClearAction.
            xg.a_2 onClick2 = onClickDefault != 0 ? ClearAction.INSTANCE : clickAction;
            l0.q_2 backModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.d(
                    l0.n_2.b, 1.0F), 0.0F, 8, 1);
            N.e_2 shape = N.f_2.a(defaultSpacing);
            B.z_2 borderStroke = androidx.compose.foundation.a_2.a(ColorPalette.black, 1);
            G.T_2 contentPadding = W.C_2.a;
            W.B_2 colors = W.C_2.a(ColorPalette.white, 0L, 0L, 0L, $composer, 14);
            $composer.Y(1242777377);
            int clickChanged = ($dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedClick = $composer.O();
            xg.a_2 rememberedAction;
            // The stored handler is reused unless the slot reads 4 or nothing is stored. A
            // defaulted slot holds 6, so ClearAction is wrapped only once.
            if (clickChanged == 0 && rememberedClick != Z.n_2.x) {
                rememberedAction = onClick2;
            } else {
                rememberedAction = onClick2;
                rememberedClick = new CallbackAction(8, rememberedAction);
                $composer.i0(rememberedClick);
            }
            xg.a_2 buttonAction = (xg.a_2) rememberedClick;
            $composer.r(false);
            s.b_2.f(buttonAction, backModifier, false, shape, colors, null, borderStroke, null, null,
                    ComposableSingletons$CoinHistoryRefundScreenKt.backButtonContent, $composer, 806879280, 420);
            // Keeps the resolved action for the restart lambda. On the skip path clickAction keeps
            // the caller's value, and i re-applies the default on restart.
            clickAction = rememberedAction;
        }
        E0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new CallbackRestartLambda(clickAction, $changed, i, 2);
        }
    }
}
