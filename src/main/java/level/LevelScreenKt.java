package level;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.feed.compose.FeedSectionLambda;
import app.profile3.ProfileUiState;

import com.app.ellatro.features.wallet.data.UserLevel;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The user level screen's content (nowhere in the first commit; written from its restart, FeedSectionLambda kind 2,
 * whose arguments are those of AppUtils.userLevelContent: the scaffold's padding, the loading flag, the profile, the
 * user's level, the levels' list and the back action). The body is level/LevelScreen.kt.
 */
public final class LevelScreenKt {
    private LevelScreenKt() {
    }

    public static void LevelContent(PaddingValues padding, boolean loading, ProfileUiState profile, UserLevel level, List levels, Function0 onBack,
            Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1497520805);
        LevelScreenBodyKt.LevelContentBody(padding, loading, profile, level, levels, onBack, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedSectionLambda(padding, loading, profile, level, levels, onBack, changed));
        }
    }
}
