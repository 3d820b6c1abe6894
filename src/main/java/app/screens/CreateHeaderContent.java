/*
 * Renders one lazy-list header item as three nested layout nodes. The outer node holds a middle
 * node, which holds a clipped innermost node with a remote image and then a second drawable. The
 * outer node ends with a bold "Create" text. Every node is opened by the same sequence, and the
 * r(true) calls end them innermost first. ContentHolder wraps the shared INSTANCE.
 */
package app.screens;

import G.j_2;
import G.t_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import J0.k_2;

import Nh.G_2;

import R0.O_2;

import androidx.compose.material3.Typography;
import W.F2_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;

import app.coins.CoinsScreenKt;

import s0.w_2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CreateHeaderContent extends Lambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves every call; arity 3 matches the scope,
     * Composer and int that invoke takes.
     */
    public static final CreateHeaderContent INSTANCE = new CreateHeaderContent(3);

    public CreateHeaderContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        eg.c_2.E(lazyItemScope, "$this$item");
        // The skip path needs the int masked with 81 to equal exactly 16 and E() to return true;
        // for example, 16 or 18 qualify (18 & 81 = 16), while 17 does not.
        if ((i & 81) == 16 && Z.s_2.of(composer).E()) {
            Z.s_2.of(composer).T();
        } else {
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
            Modifier modifier = Modifier.Companion;
            MeasurePolicy e10 = t_2.a(j_2.c, horizontalAlignment, composer, 48);
            Z.s_2 composerImpl = Z.s_2.of(composer);
            // P is saved before the node opens and compared with O() afterward, so s2.b_2.n runs
            // only when O is set or that value changed; each later node saves its own copy.
            int i10 = composerImpl.P;
            CompositionLocalMap composeSlotTableN = composerImpl.n();
            Modifier composeModifierDrawWithContent = u9.b_2.c0(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeInit = k_2.b;
            // When composerImpl.a is not an Applier, Wc.a_2.a0 runs and throw null raises
            // NullPointerException if it returns, so no node is opened.
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            // O decides whether m, given the k_2.b factory, or l0 runs; the same choice repeats
            // for each node.
            if (composerImpl.O) {
                composerImpl.m(composeNodeInit);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composer, e10, k_2.e);
            G_2.O0(composer, composeSlotTableN, k_2.d);
            kotlin.jvm.functions.Function2 composeNodeInit2 = k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i10)) {
                s2.b_2.n(i10, composerImpl, i10, composeNodeInit2);
            }
            G_2.O0(composer, composeModifierDrawWithContent, k_2.c);
            // The middle node has no extra modifier; its measure policy comes from G.o_2.e with
            // l0.b_2.T.
            MeasurePolicy layoutContentE = G.o_2.e(l0.b_2.T, false);
            int i11 = composerImpl.P;
            CompositionLocalMap composeSlotTableN2 = composerImpl.n();
            Modifier composeModifierDrawWithContent2 = u9.b_2.c0(composer, modifier);
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(composeNodeInit);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composer, layoutContentE, k_2.e);
            G_2.O0(composer, composeSlotTableN2, k_2.d);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i11)) {
                s2.b_2.n(i11, composerImpl, i11, composeNodeInit2);
            }
            G_2.O0(composer, composeModifierDrawWithContent2, k_2.c);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.q(modifier, 10, 0.0f, 0.0f, 0.0f, 14);
            Modifier composeModifierM = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.j(paddedModifier, 70), 4);
            long j2 = w_2.j;
            androidx.compose.foundation.shape.RoundedCornerShape shape = N.f_2.a;
            // The innermost modifier passes 10, 70 and 4 through layout helpers, then a_2.e with
            // w_2.j and the shape, and finally clips to that same shape.
            Modifier composeModifierA = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.a_2.e(composeModifierM, j2, shape), shape);
            MeasurePolicy layoutContentE2 = G.o_2.e(l0.b_2.x, false);
            int i12 = composerImpl.P;
            CompositionLocalMap composeSlotTableN3 = composerImpl.n();
            Modifier composeModifierC0 = u9.b_2.c0(composer, composeModifierA);
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(composeNodeInit);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composer, layoutContentE2, k_2.e);
            G_2.O0(composer, composeSlotTableN3, k_2.d);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), i12)) {
                s2.b_2.n(i12, composerImpl, i12, composeNodeInit2);
            }
            G_2.O0(composer, composeModifierC0, k_2.c);
            // Drawn inside the innermost node with an empty description, a drawable id and
            // CachePolicy.ENABLED; its modifier is also clipped to the shared shape.
            CoinsScreenKt.RemoteImage("https://i.pravatar.cc/251", "", androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(modifier, 66), shape), 2131232537, coil.request.CachePolicy.ENABLED, composer, 24630, 0);
            composerImpl.r(true);
            // After the innermost node ends, this drawable sits in the middle node, aligned
            // through BoxScopeInstance.align to l0.b_2.X.
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231862, composer, 0), null, androidx.compose.foundation.layout.b_2.m(boxScope.align(androidx.compose.foundation.layout.c_2.j(modifier, 24), l0.b_2.X), 2), null, null, 0.0f, null, composer, 56, 120);
            composerImpl.r(true);
            Modifier composeModifierQ = androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
            ProvidableCompositionLocal localCompositionMarker = F2_2.a;
            // Starts from bodyMedium of the Typography read with composerImpl.l(F2_2.a) and passes
            // the bold FontWeight.
            androidx.compose.ui.text.TextStyle textStyle = O_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, ((Typography) composerImpl.l(localCompositionMarker)).getBodyMedium(), null, FontWeight.Companion.getBold(), null);
            w2_2.b("Create", composeModifierQ, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
            composerImpl.r(true);
        }
        return Unit.INSTANCE;
    }
}
