/*
 * Composes a header from two nested layout nodes. The inner node is built on the caller's
 * modifier; it shows the second string argument through GradientText with a two-color list picked
 * by showBadge and, only when showBadge is true, one image. After the inner node come a b_2.d
 * element and the name, drawn by w2_2.b with bold bodyMedium typography. ProfileHeader first packs
 * per-argument change flags into dirty, skips all emission when they show nothing changed, and
 * finally registers an AvatarNameLambda so the same call can be replayed.
 */
package app.goals.ui;

import G.t_2;


import androidx.compose.ui.node.ComposeUiNode;

import Nh.G_2;

import R0.O_2;

import W.F2_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import Z.E0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import Z.s_2;

import app.media2.BaseImageDecoder;

import java.util.List;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics2.w_2;

public abstract class ProfileHeaderKt {
    static {
        // The results of these calls are not kept.
        w_2[] badgeColors = new w_2[2];
        // These four constants are the same ones used again inside ProfileHeader's showBadge
        // branches.
        long badgeStart = androidx.compose.ui.graphics.a_2.e(4283200767L);
        badgeColors[0] = new w_2(badgeStart);
        long badgeEnd = androidx.compose.ui.graphics.a_2.e(4290450166L);
        badgeColors[1] = new w_2(badgeEnd);
        BaseImageDecoder.gradientOf(2, te.e_2.A0(badgeColors));
        w_2[] plainColors = new w_2[2];
        long plainStart = androidx.compose.ui.graphics.a_2.e(4294927719L);
        plainColors[0] = new w_2(plainStart);
        long plainEnd = androidx.compose.ui.graphics.a_2.e(4286054401L);
        plainColors[1] = new w_2(plainEnd);
        BaseImageDecoder.gradientOf(2, te.e_2.A0(plainColors));
    }

    public static final void ProfileHeader(Modifier modifier, String userImageUrl, String name, boolean showBadge, Composer composer, int changed, int defaults) {
        eg.c_2.E(userImageUrl, "userImageUrl");
        eg.c_2.E(name, "name");
        s_2 composerImpl = s_2.of(composer);
        composerImpl.a0(-166196264);
        int modifierDefault = defaults & 1;
        // Each argument owns a 3-bit slot of dirty; the masks 14, 112, 896 and 7168 are 14 shifted
        // by 0, 3, 6 and 9 bits. A defaulted modifier fills its slot with 6. Otherwise, if the
        // caller left the slot empty, 4 or 2 is stored by the result of composerImpl.g, and a slot
        // the caller already filled is kept.
        int dirty = modifierDefault != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.g(modifier) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(userImageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(name) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(showBadge) ? 2048 : 1024;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 5851) == 1170 && composerImpl.E()) {
            // Reached when every slot reads as unchanged. 1170 is 2|16|128|1024, the values stored
            // when g and h all return false. Defaulted slots 6, 48, 384 and 3072, masked by 5851,
            // also reduce to 2, 16, 128 and 1024.
            composerImpl.T();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // The outer node's modifier starts from Modifier.Companion, not from the caller's
            // modifier. The caller's modifier reaches only the inner node, the image and the b_2.d
            // element.
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.q(companion, 16, 0.0F, 0.0F, 0.0F, 14);
            Alignment.Horizontal horizontalAlignment = l0.b_2.c0;
            MeasurePolicy columnPolicy = t_2.a(G.j_2.c, horizontalAlignment, composerImpl, 48);
            int columnKey = composerImpl.P;
            CompositionLocalMap columnLocals = composerImpl.n();
            Modifier columnModifier = u9.b_2.c0(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = J0.k_2.b;
            // The applier check runs once and its result is reused for the inner node. On failure,
            // Wc.a_2.a0 is called and throw null follows, so no node is emitted.
            boolean validApplier = composerImpl.a instanceof Applier;
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            // When composerImpl.O is true the node is created from nodeFactory; otherwise l0 is
            // called. The inner node repeats the same branch.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            Function2 setMeasurePolicy = J0.k_2.e;
            G_2.O0(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = J0.k_2.d;
            G_2.O0(composerImpl, columnLocals, setLocals);
            Function2 setKeyHash = J0.k_2.f;
            // setKeyHash runs only when O is true or composerImpl.O() differs from columnKey, so
            // an unchanged key is not written again.
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), Integer.valueOf(columnKey))) {
                s2.b_2.n(columnKey, composerImpl, columnKey, setKeyHash);
            }
            Function2 setModifier = J0.k_2.c;
            G_2.O0(composerImpl, columnModifier, setModifier);
            Alignment boxAlignment = l0.b_2.T;
            Modifier boxSizeModifier = androidx.compose.foundation.layout.c_2.p(modifier);
            MeasurePolicy boxPolicy = G.o_2.e(boxAlignment, false);
            int boxKey = composerImpl.P;
            CompositionLocalMap boxLocals = composerImpl.n();
            Modifier boxModifier = u9.b_2.c0(composerImpl, boxSizeModifier);
            if (!validApplier) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, boxPolicy, setMeasurePolicy);
            G_2.O0(composerImpl, boxLocals, setLocals);
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), Integer.valueOf(boxKey))) {
                s2.b_2.n(boxKey, composerImpl, boxKey, setKeyHash);
            }
            G_2.O0(composerImpl, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            List colors;
            if (showBadge) {
                w_2[] badgeColors = new w_2[2];
                long badgeStart = androidx.compose.ui.graphics.a_2.e(4283200767L);
                badgeColors[0] = new w_2(badgeStart);
                long badgeEnd = androidx.compose.ui.graphics.a_2.e(4290450166L);
                badgeColors[1] = new w_2(badgeEnd);
                colors = te.e_2.A0(badgeColors);
            } else {
                w_2[] plainColors = new w_2[2];
                long plainStart = androidx.compose.ui.graphics.a_2.e(4294927719L);
                plainColors[0] = new w_2(plainStart);
                long plainEnd = androidx.compose.ui.graphics.a_2.e(4286054401L);
                plainColors[1] = new w_2(plainEnd);
                colors = te.e_2.A0(plainColors);
            }
            // dirty & 112 is the userImageUrl slot, which lines up with GradientText's second
            // parameter. A changed URL gives 32, so 544 is passed.
            BaseImageDecoder.GradientText(0.0F, userImageUrl, colors, null, 0, composerImpl, (dirty & 112) | 512, 25);
            if (showBadge) {
                androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131232089, composerImpl, 0), null,
                        androidx.compose.foundation.layout.b_2.m(boxScope.align(androidx.compose.foundation.layout.c_2.j(modifier, 24),
                        l0.b_2.X), 2), null, null, 0.0F, null, composerImpl, 56, 120);
            }
            // The b_2.d element and the name come after this first r(true) and before the second
            // one at the end.
            composerImpl.r(true);
            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 6), composerImpl);
            // (dirty >> 6) & 14 moves name's slot (mask 896) down to the first slot, the position
            // where w2_2.b takes name. For example, a changed name's 256 becomes 4.
            w2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, ((androidx.compose.material3.Typography) composerImpl.l(F2_2.a)).getBodyMedium(), null, FontWeight.Companion.getBold(), null), composerImpl,
                    (dirty >> 6) & 14, 0, 65534);
            composerImpl.r(true);
        }
        E0_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            // The replay lambda receives the caller's original changed and defaults rather than
            // dirty, so a replay recomputes the flags. When u() returns null, nothing is
            // registered.
            scopeUpdateScope.d = new AvatarNameLambda(modifier, userImageUrl, name, showBadge, changed, defaults);
        }
    }
}
