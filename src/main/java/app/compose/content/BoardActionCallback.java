package app.compose.content;

import android.app.Activity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.profile3.ProfileUiState;

import com.app.ellatro.features.wallet.data.UserLevel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import level.LevelScreenKt;

/**
 * Missing from the first commit, written from its caller (ScreenLambda's default kind, the user level screen's
 * scaffold): kind 2 is the scaffold's content, the level screen (level.LevelScreenKt.LevelContent) on the view
 * model's loading flag, profile, level and levels, its back finishing the activity.
 */
public final class BoardActionCallback extends Lambda implements Function3 {
    public final State loading;
    public final State profile;
    public final State level;
    public final State levels;
    public final Activity activity;
    public final int kind;

    public BoardActionCallback(State loading, State profile, State level, State levels, Activity activity, int kind) {
        super(3);
        this.loading = loading;
        this.profile = profile;
        this.level = level;
        this.levels = levels;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        LevelScreenKt.LevelContent((PaddingValues) padding, (Boolean) loading.getValue(), (ProfileUiState) profile.getValue(),
                (UserLevel) level.getValue(), (List) levels.getValue(), () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
