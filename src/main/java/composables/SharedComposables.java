package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavController;
import app.actions.CoHostsPanelLambda;
import auth.result.ApiResult;

/** Composables that several screens share. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** The runtime's Updater.set (a layout node's property), as LevelRewardLambda's inlined Box calls it; Nh.G_2.O0. */
    public static void updateNode(Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        Nh.G_2.O0(composer, value, block);
    }

    /** An available host's card (AvailableHostItem.kt); LevelRewardLambda (kind 0) restarts it. */
    public static void availableHostItem(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.BorderStroke border,
            int label, int doneLabel, com.ellatro.core.data.friends.model.UserAvailableHost host,
            kotlin.jvm.functions.Function0 onInvite, Composer composer, int changed, int changedMore) {
        Composer group = composer.startRestartGroup(-1190226187);
        AvailableHostItemKt.AvailableHostItem(modifier, border, label, doneLabel, host, onInvite, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.LevelRewardLambda(modifier, border, label, doneLabel, host, onInvite, changed, changedMore));
        }
    }

    /** A request's result with its label and a close button; CoHostsPanelLambda (kind 2) restarts it. */
    public static void resultContent(String value, boolean highlighted, String label, ApiResult result, boolean enabled,
            NavController navController, Composer composer, int changed, int changedMore) {
        Composer group = composer.startRestartGroup(-1497520834);
        ResultContentKt.ResultContent(value, highlighted, label, result, enabled, navController, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoHostsPanelLambda(value, highlighted, label, result, enabled, navController, changed, changedMore));
        }
    }
}
