package app.coins;

import A.B0_2;

import Fg.E_2;
import G.X_2;
import G.Z_2;
import G.a0_2;

import H0.Q_2;

import Nh.G_2;
import W.w2_2;

import W0.D_2;

import Y3.H_2;

import Z.E0_2;
import Z.o0_2;
import Z.x1_2;
import Z.z0_2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import com.google.android.gms.internal.recaptcha.s4_2;
import java.util.UUID;

import app.coins.p_2;
import app.coins.t_2;

import app.graphics2.U;

/**
 * Top-level functions: pssh box parsing, composable pieces of the coins and co-host screens, and
 * view scale animations.
 */
public abstract class CoinsScreenKt {

    public static final void PlaceholderLayout(Z.o_2 $composer, int $changed) {
        Z.s_2 composer = (Z.s_2) $composer;
        composer.a0(-1144097800);
        // A nonzero $changed forces composition; only a zero value lets the composer skip.
        if ($changed != 0 || !composer.E()) {
            l0.q_2 modifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.e(l0.n_2.b, h7.a_2.a, U.a), 16).k(androidx.compose.foundation.layout.c_2.c);
            composer.Z(-270267587);
            composer.Z(-3687241);
            // Each of the three values is created once, on the first pass, and reused on later
            // passes.
            Object rememberedValue = composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            if (rememberedValue == empty) {
                rememberedValue = new h1.A_2();
                composer.i0(rememberedValue);
            }
            composer.r(false);
            h1.A_2 scrollState = (h1.A_2) rememberedValue;
            composer.Z(-3687241);
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new h1.r_2();
                composer.i0(rememberedValue2);
            }
            composer.r(false);
            h1.r_2 constraintSet = (h1.r_2) rememberedValue2;
            composer.Z(-3687241);
            Object rememberedValue3 = composer.O();
            if (rememberedValue3 == empty) {
                rememberedValue3 = Wc.a_2.j0(Boolean.FALSE, x1_2.a);
                composer.i0(rememberedValue3);
            }
            composer.r(false);
            kg.k_2 measurer = Wc.a_2.p0(constraintSet, (o0_2) rememberedValue3, scrollState, composer);
            Q_2 measurePolicy = (Q_2) measurer.x;
            xg.a_2 remeasure = (xg.a_2) measurer.y;
            androidx.compose.ui.layout.a_2.a(P0.k_2.a(modifier, false, new h5.g_2(scrollState, 9)), h0.b_2.b(composer, -819894182, new B0_2(constraintSet, 6, remeasure, 24)), measurePolicy, composer, 48, 0);
            composer.r(false);
        } else {
            composer.T();
        }
        E0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new V4.z_2($changed, 8);
        }
    }

    public static final void CoHostsBottomSheet(CoHostsInfo info, xg.k_2 onAction, Z.o_2 $composer, int $changed, int $default) {
        Z.s_2 composer = (Z.s_2) $composer;
        composer.a0(-700877857);
        // Bit 1 of $default means info was omitted and becomes null. Its slot is marked 2 so it is
        // not compared.
        int infoDefault = $default & 1;
        int dirty = infoDefault != 0 ? $changed | 2 : $changed;
        int actionDefault = $default & 2;
        xg.k_2 action = onAction;
        if (actionDefault != 0) {
            // An omitted onAction is replaced by a fixed default, so its slot is set to 0x30
            // rather than compared.
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.i(onAction) ? 32 : 16;
        }
        CoHostsInfo coHostsInfo;
        // Skipping is tried only when info was omitted and the action slot reads 16. The mask 0x5b
        // is the same as 91.
        if (infoDefault == 1 && (dirty & 0x5b) == 18 && composer.E()) {
            composer.T();
            coHostsInfo = info;
        } else {
            coHostsInfo = infoDefault != 0 ? null : info;
            if (actionDefault != 0) {
                action = S5.r_2.x;
            }
            // A null info draws nothing, but the restart lambda is still set so a later
            // recomposition runs with the same arguments.
            if (coHostsInfo == null) {
                E0_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new S5.s_2(coHostsInfo, action, $changed, $default, 0);
                }
                return;
            }
            composer.Y(1366039855);
            Object rememberedValue = composer.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            x1_2 policy = x1_2.a;
            // Both flags start false and survive recomposition. Each is handed to one button and
            // its content.
            if (rememberedValue == empty) {
                rememberedValue = Wc.a_2.j0(Boolean.FALSE, policy);
                composer.i0(rememberedValue);
            }
            o0_2 secondButtonState = (o0_2) rememberedValue;
            composer.r(false);
            composer.Y(1366041903);
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = Wc.a_2.j0(Boolean.FALSE, policy);
                composer.i0(rememberedValue2);
            }
            o0_2 firstButtonState = (o0_2) rememberedValue2;
            composer.r(false);
            l0.n_2 modifierCompanion = l0.n_2.b;
            float corner = 24;
            float zero = 0;
            // Rounded top corners, white background
            l0.q_2 sheetModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.a(modifierCompanion,
                    N.f_2.b(corner, corner, zero, zero)), s0.w_2.f, U.a), 0.0F, 0.0F, 0.0F, 16, 7)), 1.0F);
            G.u_2 columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            z0_2 columnScope = composer.n();
            l0.q_2 columnModifier = u9.b_2.c0(composer, sheetModifier);
            J0.l_2.h.getClass();
            J0.j_2 applier = J0.k_2.b;
            boolean validApplier = composer.a instanceof Z.f_2;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            J0.i_2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composer, columnPolicy, setMeasurePolicy);
            J0.i_2 setCurrentScope = J0.k_2.d;
            G_2.O0(composer, columnScope, setCurrentScope);
            J0.i_2 setCompositeKeyHash = J0.k_2.f;
            if (composer.O || !eg.c_2.v(composer.O(), columnHash)) {
                s2.b_2.n(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            J0.i_2 setModifier = J0.k_2.c;
            G_2.O0(composer, columnModifier, setModifier);

            // Header row
            l0.q_2 headerModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    corner, corner, corner, 0.0F, 8);
            l0.h_2 verticalAlignment = l0.b_2.Z;
            Z_2 headerPolicy = X_2.a(G.j_2.g, verticalAlignment, composer, 54);
            int headerHash = composer.P;
            z0_2 headerScope = composer.n();
            l0.q_2 headerNodeModifier = u9.b_2.c0(composer, headerModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            G_2.O0(composer, headerPolicy, setMeasurePolicy);
            G_2.O0(composer, headerScope, setCurrentScope);
            if (composer.O || !eg.c_2.v(composer.O(), headerHash)) {
                s2.b_2.n(headerHash, composer, headerHash, setCompositeKeyHash);
            }
            G_2.O0(composer, headerNodeModifier, setModifier);
            w2_2.b(E_2.N(2132017928, composer), null, 0L, u9.b_2.P(18), null, D_2.W, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030);
            composer.r(true);

            // The list is given 260 when there is more than one co-host and 220 otherwise.
            H_2.i(coHostsInfo, coHostsInfo.getCoHosts().size() > 1 ? 260 : 220, composer, 8);

            // Buttons row
            G.b_2 buttonArrangement = G.c_2.c;
            l0.q_2 buttonsModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    corner, 0.0F, corner, 0.0F, 10);
            Z_2 buttonsPolicy = X_2.a(buttonArrangement, l0.b_2.Y, composer, 6);
            int buttonsHash = composer.P;
            z0_2 buttonsScope = composer.n();
            l0.q_2 buttonsNodeModifier = u9.b_2.c0(composer, buttonsModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(applier);
            } else {
                composer.l0();
            }
            G_2.O0(composer, buttonsPolicy, setMeasurePolicy);
            G_2.O0(composer, buttonsScope, setCurrentScope);
            if (composer.O || !eg.c_2.v(composer.O(), buttonsHash)) {
                s2.b_2.n(buttonsHash, composer, buttonsHash, setCompositeKeyHash);
            }
            G_2.O0(composer, buttonsNodeModifier, setModifier);
            l0.q_2 firstButtonModifier = a0_2.a(modifierCompanion);
            B.z_2 border = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            float buttonCorner = 6;
            N.e_2 firstButtonShape = N.f_2.a(buttonCorner);
            composer.Y(571268808);
            // With a defaulted action the slot holds 0x30, not 32, so only a changed
            // caller-supplied action rebuilds the click handlers.
            boolean actionChanged = (dirty & 0x70) == 32;
            Object firstClick = composer.O();
            if (actionChanged || firstClick == empty) {
                firstClick = new v5.h_2(2, firstButtonState, action);
                composer.i0(firstClick);
            }
            xg.a_2 onFirstClick = (xg.a_2) firstClick;
            composer.r(false);
            s.b_2.m(onFirstClick, firstButtonModifier, false, firstButtonShape, null, null, border, null, null,
                    h0.b_2.c(1322319697, new S5.t_2(firstButtonState, 0), composer), composer, 806879232, 436);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 12), composer);
            composer.Y(571301190);
            Object secondClick = composer.O();
            if (actionChanged || secondClick == empty) {
                secondClick = new v5.h_2(3, secondButtonState, action);
                composer.i0(secondClick);
            }
            xg.a_2 onSecondClick = (xg.a_2) secondClick;
            composer.r(false);
            l0.q_2 secondButtonModifier = a0_2.a(modifierCompanion);
            N.e_2 secondButtonShape = N.f_2.a(buttonCorner);
            G.T_2 buttonDefaults = W.C_2.a;
            s.b_2.m(onSecondClick, secondButtonModifier, false, secondButtonShape, W.C_2.a(Wc.a_2.x(2131100568, composer), 0L, 0L, 0L, composer, 14),
                    null, null, null, null, h0.b_2.c(-471765958, new S5.t_2(secondButtonState, 1), composer), composer, 805306368, 484);
            composer.r(true);
            composer.r(true);
        }
        E0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new S5.s_2(coHostsInfo, action, $changed, $default, 1);
        }
    }
}
