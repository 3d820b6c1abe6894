package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.app.ellatro.features.live.streams.presentation.compose.LiveStreamGoalsKt;
import com.app.ellatro.features.live.streams.presentation.fragments.ContributorRankingScreenKt;
import com.app.ellatro.features.live.streams.presentation.fragments.ScreenContentKt;
import com.app.ellatro.features.live.streams.presentation.fragments.SwitchUserFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.app.ellatro.features.settings.presentation.fragments.FeedbackFragment;
import com.app.ellatro.features.settings.presentation.fragments.SettingsScreensKt;

import app.live.join.ContributorRankingUiState;
import app.live.join.LiveStreamGoalsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (app.compose.content.ScreenLambda, the screens' contents
 * inside their theme): kind 18 the live goals for the goals state, 19 the contributor ranking for its state, 20 the
 * switch-user screen of the fragment's view model, 24 the beta feedback screen of the fragment (with its
 * NavController first) — the screens that the fragments' own content draws.
 */
public final class ScreenBodyLambda extends Lambda implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ScreenBodyLambda(Object first, int kind, Object second) {
        super(2);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 18:
                LiveStreamGoalsKt.LiveStreamGoals((LiveStreamGoalsUiState) ((State) second).getValue(), composer, 0);
                break;
            case 19:
                ContributorRankingScreenKt.ContributorRankingScreen((ContributorRankingUiState) ((State) second).getValue(), composer, 0);
                break;
            case 20:
                ScreenContentKt.ScreenContent((SwitchUserViewModel) ((SwitchUserFragment) first).getViewModel(), composer, 0);
                break;
            default:
                SettingsScreensKt.BetaFeedbackScreen((FeedbackFragment) second, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
