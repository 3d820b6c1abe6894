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
}
