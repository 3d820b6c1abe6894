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
