/*
 * Captures every argument of one CloseableUtils.ContributionCard call and replays that same call
 * with whichever Composer it receives.
 */
package app.ui.goals;

import com.ellatro.core.data.live.model.ContributionModel;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.profile.ui.CloseableUtils;
import kotlin.jvm.internal.Lambda;

public final class ContributionCardLambda extends Lambda implements Function2 {
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean highlighted;
    public final Modifier modifier;
    public final ContributionModel model;
    public final Function0 onClick;
    public final int rank;
    public final boolean showBadge;
    /**
     * Despite its name, this holds CardColors, which goes in as the seventh argument.
     */
    public final CardColors textStyle;

    public ContributionCardLambda(Modifier modifier, int rank, ContributionModel model, Function0 onClick, boolean highlighted, long color, CardColors textStyle, boolean showBadge, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.rank = rank;
        this.model = model;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.color = color;
        this.textStyle = textStyle;
        this.showBadge = showBadge;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override  // functions2.Function2
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        ((Number) object1).intValue();
        // changedFlags always has bit 1 set before it goes through Z.t_2.p; for example 6 becomes
        // 7, and 7 stays 7.
        int p = Z.t_2.p(this.changedFlags | 1);
        CardColors j_2VarT = this.textStyle;
        // defaultFlags is passed on unchanged, after the flags derived from changedFlags.
        CloseableUtils.ContributionCard(this.modifier, this.rank, this.model, this.onClick, this.highlighted, this.color, j_2VarT, this.showBadge, composer, p, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
