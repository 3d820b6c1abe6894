/*
 * Wraps a Modifier and a LiveStreamGoalsResultModel as a two-argument Compose content function.
 * Its variant picks which AppUtils goals composable renders them. The Composer arrives as the
 * first argument, and the stored flags, with bit 1 set, go through t_2.p.
 */
package app.compose.content;

import app.files.AppUtils;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import Z.t_2;

import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel;

public final class GoalsContentInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final LiveStreamGoalsResultModel goalsModel;
    public final int changedFlags;

    public GoalsContentInvoker(Modifier modifier, LiveStreamGoalsResultModel goalsModel, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.goalsModel = goalsModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects LiveGoalsProgress. Any other value, such as 1 or -1, falls through to
        // LiveStreamGoalsCard.
        switch (this.variant) {
            case 0:
                // The second argument only has to be a Number; its value is never used.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.LiveGoalsProgress(this.modifier, this.goalsModel, composer, t_2.p(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.LiveStreamGoalsCard(this.modifier, this.goalsModel, composer2, t_2.p(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
