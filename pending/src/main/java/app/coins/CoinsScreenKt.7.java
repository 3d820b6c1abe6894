/*
 * Static helpers read an animated value by handing the reader, the composition, a scale factor and
 * a per-value parser to O4.t_2.a, then wrap the resulting keyframes in K4.a_2 with a kind tag or
 * in K4.b_2. The methods share no state and can be called in any order, and parsing failures
 * surface as o2.a_2.
 */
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

import androidx.compose.ui.text.font.FontWeight;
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

    /**
     * Unlike the other helpers, this takes a P4.b_2 reader, uses the O4.j_2 parser and returns a
     * K4.b_2 tagged 5.
     */
    public static K4.b_2 parseOptionallyScaledValue(P4.b_2 reader, E4.j_2 composition, boolean scaled) throws o2.a_2 {
        // With scaled false the factor is 1.0, so the values parsed here are given the same unit
        // scale as the kind 0 and kind 2 helpers.
        float scale = scaled ? Q4.g_2.c() : 1.0f;
        return new K4.b_2(O4.t_2.a(reader, composition, scale, O4.j_2.a, false), 5);
    }

    // Keyframes parsed at unit scale, wrapped as kind 2.
    public static K4.a_2 parseAlternateAnimatableValue(P4.c_2 reader, E4.j_2 composition) throws o2.a_2 {
        return new K4.a_2(2, O4.t_2.a(reader, composition, 1.0f, O4.p_2.a, false));
    }


    // Keyframes parsed at density scale as multi-dimensional values, wrapped as kind 3.
    public static K4.a_2 parseScaledAnimatableValue(P4.c_2 reader, E4.j_2 composition) throws o2.a_2 {
        // This is the only helper passing true as the last argument; the rest pass false.
        return new K4.a_2(3, O4.t_2.a(reader, composition, Q4.g_2.c(), O4.z_2.a, true));
    }
}
