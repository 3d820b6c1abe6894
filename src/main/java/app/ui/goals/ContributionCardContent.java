/*
 * Fills a card's column scope with one contributor's entry: an outer node holding a row with the
 * rank number, the remote picture, the contributor name and an inner row with an optional badge
 * and the contribution value. Each of the three nodes opens the same way (measure policy, key
 * hash, local map and modifier are read, the node is created or reused, then its properties are
 * set), and they close with r(true) in reverse order. All text uses the captured colour, except
 * that a highlighted top rank uses a colour resource.
 */
package app.ui.goals;

import androidx.compose.foundation.layout.ColumnScope;
import G.X_2;
import androidx.compose.foundation.layout.RowScope;
import G.j_2;
import G.t_2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import J0.k_2;
import Nh.G_2;
import R0.O_2;
import androidx.compose.material3.Typography;
import W.F2_2;
import app.coroutines.CoroutineLauncher;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.files.AppUtils;
import com.ellatro.core.data.live.model.ContributionModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Lambda;

public final class ContributionCardContent extends Lambda implements Function3 {
    public final long color;
    public final boolean highlighted;
    public final Modifier modifier;
    public final ContributionModel model;
    public final int rank;
    public final boolean showBadge;

    /**
     * Parameter v becomes rank, z becomes highlighted and z1 becomes showBadge.
     */
    public ContributionCardContent(Modifier composeModifier, int v, boolean z, long color, ContributionModel contributionModel, boolean z1) {
        super(3);
        this.modifier = composeModifier;
        this.rank = v;
        this.highlighted = z;
        this.color = color;
        this.model = contributionModel;
        this.showBadge = z1;
    }

    @Override  // functions2.Function3
    public final Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope columnScope = (ColumnScope) object0;
        Composer composer = (Composer) object1;
        int v3 = ((Number) object2).intValue();

        eg.c_2.E(columnScope, "$this$Card");
        Z.s_2 skipComposer;
        // Same skip test as the button content: mask 81 (0x51) must leave exactly 16 and the
        // composer must agree, otherwise the whole card is emitted.
        if((v3 & 81) == 16 && (skipComposer = Z.s_2.of(composer)).E()) {
            skipComposer.T();
            return Unit.INSTANCE;
        }

        // Outer column
        Modifier mainComposeModifier = Modifier.Companion;
        MeasurePolicy measurePolicyA = t_2.a(j_2.c, l0.b_2.b0, composer, 0);
        Z.s_2 composerImpl = Z.s_2.of(composer);
        int pI = composerImpl.P;
        CompositionLocalMap localMapN = composerImpl.n();
        Modifier composeModifierC0 = u9.b_2.c0(composer, mainComposeModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeConstructor = k_2.b;
        // Computed once and reused by all three nodes; when it is false the node-building steps
        // below are never reached.
        boolean hasApplier = composerImpl.a instanceof Applier;
        if(!hasApplier) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if(composerImpl.O) {
            composerImpl.m(nodeConstructor);
        }
        else {
            composerImpl.l0();
        }
        Function2 setMeasurePolicy = k_2.e;
        G_2.O0(composer, measurePolicyA, setMeasurePolicy);
        Function2 setLocalMap = k_2.d;
        G_2.O0(composer, localMapN, setLocalMap);
        Function2 setKeyHash = k_2.f;
        // The key hash is written only when O is set or the stored value no longer matches pI, so
        // an unchanged node keeps it.
        if(composerImpl.O || !eg.c_2.v(composerImpl.O(), pI)) {
            s2.b_2.n(pI, composerImpl, pI, setKeyHash);
        }
        Function2 setModifier = k_2.c;
        G_2.O0(composer, composeModifierC0, setModifier);

        // Row holding rank, picture, name and contribution
        Modifier fillWidthModifier = androidx.compose.foundation.layout.c_2.d(mainComposeModifier, 1.0F);
        // The start padding 12 is used again for the name, and the end padding 16 is used again
        // after the rank.
        float startPadding = 12;
        float endPadding = 16;
        Modifier rowModifier = androidx.compose.foundation.layout.b_2.q(fillWidthModifier, startPadding, 0.0F, endPadding, 0.0F, 10);
        Alignment.Vertical verticalAlignment = l0.b_2.Z;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = j_2.a;
        MeasurePolicy measurePolicyD = X_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        int pI2 = composerImpl.P;
        CompositionLocalMap localMapN2 = composerImpl.n();
        Modifier composeModifierC02 = u9.b_2.c0(composer, rowModifier);
        if(!hasApplier) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if(composerImpl.O) {
            composerImpl.m(nodeConstructor);
        }
        else {
            composerImpl.l0();
        }
        G_2.O0(composer, measurePolicyD, setMeasurePolicy);
        G_2.O0(composer, localMapN2, setLocalMap);
        if(composerImpl.O || !eg.c_2.v(composerImpl.O(), pI2)) {
            s2.b_2.n(pI2, composerImpl, pI2, setKeyHash);
        }
        G_2.O0(composer, composeModifierC02, setModifier);

        int rank = this.rank;
        // The rank is shown as plain decimal text.
        String val = String.valueOf(rank);
        long textSize5 = u9.b_2.P(16);
        CompositionLocal localTypography = F2_2.a;
        TextStyle o_2VarO_2 = ((Typography) composerImpl.l(localTypography)).getLabelSmall();
        // Pairs with r(false) below, around the rank colour choice.
        composerImpl.Y(404077641);
        // For example, rank 2 with highlighted true takes colour resource 2131100568; rank 4, or
        // any rank when highlighted is false, keeps this colour. A rank of 0 or below also passes
        // rank <= 3.
        long color = this.color;
        // The top three ranks get a highlight colour
        long rankColor = rank <= 3 && this.highlighted ? Wc.a_2.x(2131100568, composer) : color;
        composerImpl.r(false);
        Modifier composeModifier3 = this.modifier;
        // The rank text, the name and both spacers start from the caller's modifier, while the
        // picture and layout nodes start from Modifier.Companion.
        AppUtils.DrawTextBlock(val, androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.q(composeModifier3, 0.0F, 0.0F, endPadding, 0.0F, 11), 24), rankColor, textSize5, 0L, c1.j_2.a(3), o_2VarO_2, 0L, 1, 0, composer, 100666368, 656);

        ContributionModel model = this.model;
        String pictureUrl = model.getPictureUrl();
        // The picture URL is passed straight through to RemoteImage.
        CoroutineLauncher.RemoteImage(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(mainComposeModifier, 40), N.f_2.a), pictureUrl, 0, 0, composer, 0, 12);

        String contributorName = model.getContributorName();
        long textSize1 = u9.b_2.P(16);
        TextStyle o_2VarO_3 = ((Typography) composerImpl.l(localTypography)).getLabelSmall();
        // The name's modifier is passed through RowLayoutHelper.scopeOf.
        AppUtils.DrawTextBlock(contributorName, app.ui.RowLayoutHelper.scopeOf(androidx.compose.foundation.layout.b_2.q(composeModifier3, startPadding, 0.0F, 8, 0.0F, 10)), color, textSize1, 0L, null, o_2VarO_3, 0L, 1, 0, composer, 100666368, 688);

        // Inner row with the badge and the contribution value
        MeasurePolicy measurePolicyD3 = X_2.a(horizontalArrangement, l0.b_2.Y, composer, 0);
        int pI3 = composerImpl.P;
        CompositionLocalMap localMapN3 = composerImpl.n();
        Modifier composeModifierC03 = u9.b_2.c0(composer, mainComposeModifier);
        if(!hasApplier) {
            Wc.a_2.a0();
            throw null;
        }
        composerImpl.c0();
        if(composerImpl.O) {
            composerImpl.m(nodeConstructor);
        }
        else {
            composerImpl.l0();
        }
        G_2.O0(composer, measurePolicyD3, setMeasurePolicy);
        G_2.O0(composer, localMapN3, setLocalMap);
        if(composerImpl.O || !eg.c_2.v(composerImpl.O(), pI3)) {
            s2.b_2.n(pI3, composerImpl, pI3, setKeyHash);
        }
        G_2.O0(composer, composeModifierC03, setModifier);
        // Pairs with r(false) below, around the optional badge.
        composerImpl.Y(680207815);
        // The badge image from resource 2131231675 is drawn only when showBadge is true; the value
        // text follows either way.
        if(this.showBadge) {
            androidx.compose.foundation.a_2.c(Nf.a_2.U0(2131231675, composer, 0), null, androidx.compose.foundation.layout.c_2.j(mainComposeModifier, 18), null, null, 0.0F, null, composer, 440, 120);
        }
        composerImpl.r(false);
        // A spacer separates the badge position from the contribution value.
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(composeModifier3, 4), composer);
        // The value text has no modifier of its own and shows getContribution through
        // String.valueOf.
        AppUtils.DrawTextBlock(String.valueOf(model.getContribution()), null, color, u9.b_2.P(16), 0L, null, ((Typography) composerImpl.l(localTypography)).getLabelSmall(), 0L, 1, 0, composer, 100666368, 690);
        // Closes the inner row and then the rank row, leaving the outer node open for the trailing
        // spacer.
        composerImpl.r(true);
        composerImpl.r(true);
        // This spacer sits below the row inside the outer node, which the last r(true) closes.
        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.e(composeModifier3, 14), composer);
        composerImpl.r(true);
        return Unit.INSTANCE;
    }
}
