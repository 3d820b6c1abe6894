package app.work3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;

/**
 * Invented name for a set of helpers; the members here hand on to androidx (lifecycleScope, the
 * default shared preferences). Parts add the app's own members.
 */
public final class DecodeUtils {
    private DecodeUtils() {
    }

    /** The live stage's users at the given avatar size; CoHostsItemLambda restarts it. */
    public static void coHostItem(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, float size, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520841);
        app.actions.CoHostTilesKt.CoHostTiles(info, size, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.CoHostsItemLambda(info, size, changed));
        }
    }

    /** One user's tile with the given padding and avatar size; UserInfoContentLambda restarts it. */
    public static void userInfoItem(com.app.ellatro.features.live.broadcast.data.UserInfo info, int padding, float size, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520840);
        app.actions.CoHostTilesKt.UserTile(info, padding, size, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.UserInfoContentLambda(info, padding, size, changed));
        }
    }

    /** The co-hosts panel with its close and item callbacks; CoHostsPanelLambda (kind 0) restarts it. */
    public static void coHostPanel(com.app.ellatro.features.live.broadcast.data.CoHostsInfo info, boolean selected, kotlin.jvm.functions.Function0 onClose, boolean enabled, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onLongClick, androidx.compose.runtime.Composer composer, int changed, int changedMore) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520835);
        app.actions.CoHostTilesKt.CoHostPanel(info, selected, onClose, enabled, onItemClick, onLongClick, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.actions.CoHostsPanelLambda(info, selected, onClose, enabled, onItemClick, onLongClick, changed, changedMore, 0));
        }
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The log tag of an object: its class's simple name. */
    public static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
