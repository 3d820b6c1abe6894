package app.coins;

import Fg.E_2;
import G.X_2;
import G.Z_2;
import G.a0_2;

import H0.Q_2;

import Nh.G_2;

import R0.O_2;
import W.D2_2;
import W.F2_2;
import W.w2_2;

import W0.D_2;

import Z.E0_2;
import Z.z0_2;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import com.app.ellatro.features.gifts.data.Coins;
import com.google.android.gms.internal.recaptcha.s4_2;
import java.util.List;

import app.graphics2.U;

import app.haptics.ImageLoader;
import app.haptics.IgnoreDrawableListener;
import app.haptics.NoOpAction;
import app.editor3.GlideImageLoader;
import app.editor3.ImageLoadListener;
import navigation.ComposableContent;
import app.badges.StyledTextRestartLambda;
import app.gifts.ui.CoinRechargeGrid;
import app.gifts.ui.CoinsContent;
import app.gifts.ui.IgnoreRechargeClick;
import app.dialogs.IgnoreToggle;
import app.dialogs.ToggleActionRowContents;
import app.composables.RestartLambda;
import app.text.BodyTextKt;
import app.ui.lambdas.UiLambda;

public abstract class CoinsScreenKt {

    // Keyframes parsed at unit scale, wrapped as kind 0.
    public static K4.a_2 parseAnimatableValue(P4.c_2 reader, E4.j_2 composition) throws o2.a_2 {
        return new K4.a_2(0, O4.t_2.a(reader, composition, 1.0f, O4.f_2.a, false));
    }

    public static K4.b_2 parseOptionallyScaledValue(P4.b_2 reader, E4.j_2 composition, boolean scaled) throws o2.a_2 {
        // With scaled false, this parses at 1.0f, the same scale the unit-scale parsers use.
        float scale = scaled ? Q4.g_2.c() : 1.0f;
        return new K4.b_2(O4.t_2.a(reader, composition, scale, O4.j_2.a, false), 5);
    }

    // Keyframes parsed at unit scale, wrapped as kind 2.
    public static K4.a_2 parseAlternateAnimatableValue(P4.c_2 reader, E4.j_2 composition) throws o2.a_2 {
        return new K4.a_2(2, O4.t_2.a(reader, composition, 1.0f, O4.p_2.a, false));
    }

    public static final void ToggleActionRow(Boolean checked, xg.k_2 onToggle, Z.o_2 composer, int changed, int changed2) {
        Z.s_2 impl = (Z.s_2) composer;
        impl.a0(1741329874);
        // In changed2, bit 1 defaults checked to false and bit 2 defaults onToggle to
        // IgnoreToggle. Either default forces its slot to the static pattern (6 or 0x30).
        int defaultChecked = changed2 & 1;
        Boolean checkedValue = checked;
        int dirty = changed;
        if (defaultChecked != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= impl.g(checked) ? 4 : 2;
        }
        int defaultToggle = changed2 & 2;
        xg.k_2 toggleValue = onToggle;
        if (defaultToggle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.i(onToggle) ? 32 : 16;
        }
        // Mask 0x5b covers the checked and toggle slots plus bit 0. The value 18 is 2 + 16: both
        // parameters unchanged and bit 0 clear.
        if ((dirty & 0x5b) == 18 && impl.E()) {
            impl.T();
        } else {
            if (defaultChecked != 0) {
                checkedValue = Boolean.FALSE;
            }
            // The default is applied only on the non-skip path. On a skipped pass, the original
            // onToggle reaches RestartLambda, and changed2 lets the default be applied again.
            toggleValue = defaultToggle != 0 ? IgnoreToggle.Instance : onToggle;
            l0.n_2 modifierFactory = l0.n_2.b;
            float padding24 = 24;
            float padding0 = 0;
            l0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.a(modifierFactory, N.f_2.b(padding24, padding24, padding0, padding0)), s0.w_2.f, U.a), 0.0f, 0.0f, 0.0f, 16, 7)), 1.0f);
            G.u_2 columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, impl, 0);
            int compressed = impl.P;
            z0_2 slots = impl.n();
            l0.q_2 modifierWrapped = u9.b_2.c0(impl, rowModifier);
            J0.l_2.h.getClass();
            J0.j_2 applierFactory = J0.k_2.b;
            boolean appliedCheck = impl.a instanceof Z.f_2;
            if (!appliedCheck) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            J0.i_2 setComposeCompose = J0.k_2.e;
            G_2.O0(impl, columnPolicy, setComposeCompose);
            J0.i_2 setSlots = J0.k_2.d;
            G_2.O0(impl, slots, setSlots);
            J0.i_2 setCompressed = J0.k_2.f;
            if (impl.O || !eg.c_2.v(impl.O(), compressed)) {
                s2.b_2.n(compressed, impl, compressed, setCompressed);
            }
            J0.i_2 setModifier = J0.k_2.c;
            G_2.O0(impl, modifierWrapped, setModifier);
            l0.q_2 titleModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), padding24, padding24, padding24, padding24);
            w2_2.b(E_2.N(2132017813, impl), titleModifier, 0L, u9.b_2.P(18), null, D_2.W, null, 0L, null, new c1.j_2(3), 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 130516);
            l0.q_2 subtitleModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), padding24, 0.0f, padding24, padding24, 2);
            String subtitleText = E_2.N(2132017929, impl);
            long subtitleSize = u9.b_2.P(14);
            O_2 subtitleStyle = ((D2_2) impl.l(F2_2.a)).n;
            long subtitleLineHeight = u9.b_2.P(18);
            BodyTextKt.BodyText(subtitleText, subtitleModifier, s0.w_2.d, subtitleSize, 0L, new c1.j_2(3), subtitleStyle, subtitleLineHeight, 0, 0, impl, 12586416, 784);
            G.b_2 centerAlignment = G.c_2.c;
            l0.q_2 buttonRowModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.d(modifierFactory, 1.0f), padding24, 0.0f, padding24, 0.0f, 10);
            Z_2 buttonRowPolicy = X_2.a(centerAlignment, l0.b_2.Y, impl, 6);
            int compressed2 = impl.P;
            z0_2 slots2 = impl.n();
            l0.q_2 buttonRowWrapped = u9.b_2.c0(impl, buttonRowModifier);
            if (!appliedCheck) {
                Wc.a_2.a0();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.m(applierFactory);
            } else {
                impl.l0();
            }
            G_2.O0(impl, buttonRowPolicy, setComposeCompose);
            G_2.O0(impl, slots2, setSlots);
            if (impl.O || !eg.c_2.v(impl.O(), compressed2)) {
                s2.b_2.n(compressed2, impl, compressed2, setCompressed);
            }
            G_2.O0(impl, buttonRowWrapped, setModifier);
            l0.q_2 firstButtonModifier = a0_2.a(modifierFactory);
            B.z_2 outlineBorder = androidx.compose.foundation.a_2.a(s0.w_2.b, 1);
            float cornerRadius6 = 6;
            N.e_2 firstButtonShape = N.f_2.a(cornerRadius6);
            impl.Y(1090729166);
            int toggleMask = dirty & 0x70;
            // This flag is 1 only when the toggle slot equals 32. Each button keeps its own cached
            // lambda under its own group key. Both lambdas are rebuilt from the same slot, so
            // changing one callback refreshes both.
            int toggleDefault = toggleMask == 32 ? 1 : 0;
            Object toggleCache = impl.O();
            io.sentry.hints.i_2 sentinel = Z.n_2.x;
            if (toggleDefault != 0 || toggleCache == sentinel) {
                toggleCache = s4_2.d(3, toggleValue, impl);
            }
            xg.a_2 onToggleClick = (xg.a_2) toggleCache;
            impl.r(false);
            s.b_2.m(onToggleClick, firstButtonModifier, false, firstButtonShape, null, null, outlineBorder, null, null, ToggleActionRowContents.firstButtonContent, impl, 806879232, 436);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(modifierFactory, 12), impl);
            impl.Y(1090747085);
            // This reuses the toggle mask from the first button. The check button depends on
            // toggleValue, not on checked.
            int checkDefault = toggleMask == 32 ? 1 : 0;
            Object checkCache = impl.O();
            xg.a_2 onCheckClick = (xg.a_2) (checkDefault != 0 || checkCache == sentinel ? s4_2.d(4, toggleValue, impl) : checkCache);
            impl.r(false);
            l0.q_2 secondButtonModifier = a0_2.a(modifierFactory);
            N.e_2 secondButtonShape = N.f_2.a(cornerRadius6);
            G.T_2 defaultPadding = W.C_2.a;
            Boolean checkedState;
            // checkedState captures the defaulted checked value for the second button's content
            // lambda.
            s.b_2.m(onCheckClick, secondButtonModifier, false, secondButtonShape, W.C_2.a(Wc.a_2.x(2131100568, impl), 0L, 0L, 0L, impl, 14), null, null, null, null, h0.b_2.c(1306437124, new UiLambda(checkedState = checkedValue, 13), impl), impl, 805306368, 484);
            impl.r(true);
            impl.r(true);
            checkedValue = checkedState;
        }
        E0_2 scope = impl.u();
        if (scope != null) {
            scope.d = new RestartLambda(checkedValue, toggleValue, changed, changed2, 4);
        }
    }

    // Keyframes parsed at density scale as multi-dimensional values, wrapped as kind 3.
    public static K4.a_2 parseScaledAnimatableValue(P4.c_2 reader, E4.j_2 composition) throws o2.a_2 {
        return new K4.a_2(3, O4.t_2.a(reader, composition, Q4.g_2.c(), O4.z_2.a, true));
    }
}
