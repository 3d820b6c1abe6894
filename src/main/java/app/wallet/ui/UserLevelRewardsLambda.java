/*
 * Defers one of two AppUtils composables; each constructor fixes classId, so the constructor
 * chosen decides whether invoke draws LevelCelebration or RewardItem. imageOrRewards holds a
 * Painter when classId is 0 and a UserLevelRewards when it is 1, and invoke casts it back to
 * match.
 */
package app.wallet.ui;

import com.app.ellatro.features.wallet.data.UserLevelRewards;
import app.files.AppUtils;

// Composable lambda; classId selects the level celebration or the reward item.
public final class UserLevelRewardsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object imageOrRewards;
    public final int number;
    public final int flags;
    public final int moreFlags;

    public UserLevelRewardsLambda(int i, androidx.compose.ui.graphics.painter.Painter imageResource, int i2, int i3) {
        super(2);
        this.classId = 0;
        this.number = i;
        this.imageOrRewards = imageResource;
        this.flags = i2;
        this.moreFlags = i3;
    }

    public UserLevelRewardsLambda(UserLevelRewards userLevelRewards, int i, int i2, int i3) {
        super(2);
        this.classId = 1;
        this.imageOrRewards = userLevelRewards;
        this.number = i;
        this.flags = i2;
        this.moreFlags = i3;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.classId) {
            case 0:
                // Here flags gets its lowest bit set before Z.t_2.p, e.g. 0 becomes 1, and
                // moreFlags is passed unchanged.
                AppUtils.LevelCelebration(this.number, (androidx.compose.ui.graphics.painter.Painter) this.imageOrRewards, composer, Z.t_2.p(this.flags | 1), this.moreFlags);
                break;
            default:
                // In this branch number and flags are passed as they are, and it is moreFlags that
                // gets its lowest bit set before Z.t_2.p.
                AppUtils.RewardItem((UserLevelRewards) this.imageOrRewards, this.number, this.flags, composer, Z.t_2.p(this.moreFlags | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
}
