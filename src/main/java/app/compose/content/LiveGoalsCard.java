/*
 * Emits the body of a live-stream goals card inside a Card's ColumnScope. A bordered full-width
 * outer node holds a padded column. That column holds a row with the goals title and progress
 * text, a progress indicator fed by the stored progress, and a row with one GoalSendBar per user
 * goal. Each layout node is opened by the same run of composer calls and closed by a matching
 * composerImpl.r(true): four opens against four closes, so adding or removing a node needs both
 * halves.
 */
package app.compose.content;

import Fg.E_2;
import com.app.ellatro.R;

import G.X_2;
import androidx.compose.foundation.layout.Arrangement;
import G.t_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;


import Nh.G_2;

import R0.O_2;

import androidx.compose.material3.Typography;
import W.F2_2;
import W.r1_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import Z.s_2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.graphics2.U;
import s0.w_2;

import app.util3.CommonUtils;

import app.chat.nav.AppInitializer;

import app.files.AppUtils;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import android.content.Context;

import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel;
import com.ellatro.core.data.live.model.UserGoalsModel;

/**
 * Content lambda with three arguments: the ColumnScope receiver, the Composer and the
 * changed-flags int. It returns Unit.INSTANCE on both paths.
 */
public final class LiveGoalsCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final Modifier modifier;
    /**
     * Captured at construction and reaching the progress indicator only through a remembered
     * FloatValueLambda.
     */
    public final float progress;
    public final LiveStreamGoalsResultModel goalsModel;
    public final Context context;

    public LiveGoalsCard(Modifier modifier, float progress, LiveStreamGoalsResultModel goalsModel, Context context) {
        super(3);
        this.modifier = modifier;
        this.progress = progress;
        this.goalsModel = goalsModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        eg.c_2.E(Card, "$this$Card");
        s_2 composerImpl = Z.s_2.of(composer);
        // When the masked flags equal 16 and E() is true, only T() runs and nothing below is
        // emitted.
        if ((intValue & 81) == 16 && composerImpl.E()) {
            composerImpl.T();
        } else {
            // The outer node is full width via c_2.d(…, 1.0f), then passed to a_2.e with the
            // progressBorderColor resource and U.a.
            Modifier rowModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), Wc.a_2.x(R.color.progressBorderColor, composer), U.a);
            MeasurePolicy columnPolicy = G.o_2.e(l0.b_2.x, false);
            // Each node is opened in this order, repeated below. P is read, the current
            // CompositionLocalMap is taken and the modifier goes through u9.b_2.c0. Then an
            // Applier is required, c0() is called, and m(property) runs when O is set, or l0()
            // otherwise.
            int i = composerImpl.P;
            CompositionLocalMap slotTable = composerImpl.n();
            Modifier modifier1 = u9.b_2.c0(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 property = J0.k_2.b;
            // If the applier is not an Applier, Wc.a_2.a0() is called, and if it returns, throw
            // null raises NullPointerException.
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(property);
            } else {
                composerImpl.l0();
            }
            // The four J0.k_2 functions fetched here (e, d, f, c) are reused by every later node
            // in the same order: measure policy, locals map, P value, then modifier.
            Function2 property2 = J0.k_2.e;
            G_2.O0(composer, columnPolicy, property2);
            Function2 property3 = J0.k_2.d;
            G_2.O0(composer, slotTable, property3);
            Function2 property4 = J0.k_2.f;
            // The P value read above goes through s2.b_2.n only when O is set or O() no longer
            // matches it per eg.c_2.v.
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i)) {
                s2.b_2.n(i, composerImpl, i, property4);
            }
            Function2 property5 = J0.k_2.c;
            G_2.O0(composer, modifier1, property5);
            // Inner column: the stored modifier padded via b_2.q with 12, 18 and 12, laid out by
            // t_2.a with G.j_2.c and l0.b_2.b0.
            Modifier topPadding = androidx.compose.foundation.layout.b_2.q(this.modifier, 12, 18, 12, 0.0f, 8);
            MeasurePolicy linePolicy = t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            int i2 = composerImpl.P;
            CompositionLocalMap slotTable2 = composerImpl.n();
            Modifier modifier2 = u9.b_2.c0(composer, topPadding);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(property);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composer, linePolicy, property2);
            G_2.O0(composer, slotTable2, property3);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i2)) {
                s2.b_2.n(i2, composerImpl, i2, property4);
            }
            G_2.O0(composer, modifier2, property5);
            // Title row: the stored modifier at full width, laid out with G.j_2.g. Its vertical
            // alignment vertical2 is reused by the goals row.
            Modifier width = androidx.compose.foundation.layout.c_2.d(this.modifier, 1.0f);
            Arrangement.HorizontalOrVertical horizontal2 = G.j_2.g;
            Alignment.Vertical vertical2 = l0.b_2.Y;
            MeasurePolicy rowPolicy = X_2.a(horizontal2, vertical2, composer, 6);
            int i3 = composerImpl.P;
            CompositionLocalMap slotTable3 = composerImpl.n();
            Modifier modifier3 = u9.b_2.c0(composer, width);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(property);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composer, rowPolicy, property2);
            G_2.O0(composer, slotTable3, property3);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i3)) {
                s2.b_2.n(i3, composerImpl, i3, property4);
            }
            G_2.O0(composer, modifier3, property5);
            // Both texts use this same b_2.q call, the w_2.f colour and the sizes P(12) and P(18).
            Modifier topPadding5 = androidx.compose.foundation.layout.b_2.q(this.modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            String stringResource = E_2.N(R.string.goals, composer);
            long intToLong = u9.b_2.P(12);
            long words = u9.b_2.P(18);
            long primaryText = w_2.f;
            CompositionLocal localCompositionMarker = F2_2.a;
            // Built from the j value of the current F2_2.a and FontWeight.Bold. The progress text below
            // rebuilds it with the same arguments, so both texts render alike.
            androidx.compose.ui.text.TextStyle bodyLarge = O_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, ((Typography) composerImpl.l(localCompositionMarker)).getBodyLarge(), null, FontWeight.Companion.getBold(), null);
            AppUtils.DrawTextBlock(stringResource, topPadding5, primaryText, intToLong, 0L, null, bodyLarge, words, 0, 0, composer, 12586368, 816);
            LiveStreamGoalsResultModel liveStreamGoalsResultModel = this.goalsModel;
            Modifier topPadding6 = androidx.compose.foundation.layout.b_2.q(this.modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            // getGoalsProgress() fills the first format argument and getTotalGoalsValue() the
            // second, so swapping them swaps the two numbers shown.
            String stringResourceWithArgs = E_2.O(R.string.goals_progress_text, new Object[]{liveStreamGoalsResultModel.getGoalsProgress(), liveStreamGoalsResultModel.getTotalGoalsValue()}, composer);
            long intToLong2 = u9.b_2.P(12);
            long words2 = u9.b_2.P(18);
            AppUtils.DrawTextBlock(stringResourceWithArgs, topPadding6, primaryText, intToLong2, 0L, null, O_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, ((Typography) composerImpl.l(localCompositionMarker)).getBodyLarge(), null, FontWeight.Companion.getBold(), null), words2, 0, 0, composer, 12586368, 816);
            // Closes the title row; the elements after it land in the inner column.
            composerImpl.r(true);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 8), composer);
            Modifier progressModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f);
            long backgroundColor = w_2.i;
            long trackColor = w_2.d;
            // Remembered progress supplier, rebuilt when the progress changes.
            composerImpl.Y(281161774);
            float f = this.progress;
            boolean changed = composerImpl.d(f);
            Object rememberedValue = composerImpl.O();
            // A slot still holding Z.n_2.x on the first pass also creates and stores the lambda
            // via i0. For example, a first pass with 0.4 stores one, a later pass with 0.4 reuses
            // it, and a pass with 0.6 replaces it.
            if (changed || rememberedValue == Z.n_2.x) {
                rememberedValue = new FloatValueLambda(f);
                composerImpl.i0(rememberedValue);
            }
            kotlin.jvm.functions.Function0 get = (kotlin.jvm.functions.Function0) rememberedValue;
            composerImpl.r(false);
            // The indicator receives the remembered supplier rather than the raw float, at full
            // width with the colours w_2.i and w_2.d.
            r1_2.b(get, progressModifier, backgroundColor, trackColor, 0, 0.0f, null, composer, 200112, 80);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(this.modifier, 20), composer);
            Modifier modifier5 = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Goals row: full width from Modifier.Companion, laid out with G.j_2.f and the title
            // row's vertical alignment.
            MeasurePolicy rowPolicy2 = X_2.a(G.j_2.f, vertical2, composer, 6);
            int i6 = composerImpl.P;
            CompositionLocalMap slotTable4 = composerImpl.n();
            Modifier modifier6 = u9.b_2.c0(composer, modifier5);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(property);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composer, rowPolicy2, property2);
            G_2.O0(composer, slotTable4, property3);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i6)) {
                s2.b_2.n(i6, composerImpl, i6, property4);
            }
            G_2.O0(composer, modifier6, property5);
            // One entry per user goal.
            for (UserGoalsModel userGoalsModel : liveStreamGoalsResultModel.getUserGoals()) {
                // Each bar gets its own AppInitializer built from the context with 1. An empty
                // goal list leaves the row with no children.
                CommonUtils.GoalSendBar(this.modifier, userGoalsModel, new AppInitializer(this.context, 1), composer, 64, 0);
            }
            // Closes the goals row. An element sized 20 from the stored modifier then follows in
            // the inner column.
            composerImpl.r(true);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(this.modifier, 20), composer);
            // These two closes end the inner column and then the outer bordered node, the first
            // two nodes opened.
            composerImpl.r(true);
            composerImpl.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
