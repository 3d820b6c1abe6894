package app.work3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.actions.CoHostTilesKt;
import app.actions.CoHostsItemLambda;
import app.actions.CoHostsPanelLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.actions.UserInfoContentLambda;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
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

    /** The live stage's users at the given avatar size; CoHostsItemLambda restarts it. */
    public static void coHostItem(CoHostsInfo info, float size, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1497520841);
        CoHostTilesKt.CoHostTiles(info, size, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoHostsItemLambda(info, size, changed));
        }
    }

    /** One user's tile with the given padding and avatar size; UserInfoContentLambda restarts it. */
    public static void userInfoItem(UserInfo info, int padding, float size, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1497520840);
        CoHostTilesKt.UserTile(info, padding, size, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserInfoContentLambda(info, padding, size, changed));
        }
    }

    /** The co-hosts panel with its close and item callbacks; CoHostsPanelLambda (kind 0) restarts it. */
    public static void coHostPanel(CoHostsInfo info, boolean selected, Function0 onClose, boolean enabled, Function1 onItemClick,
            Function1 onLongClick, Composer composer, int changed, int changedMore) {
        Composer group = composer.startRestartGroup(-1497520835);
        CoHostTilesKt.CoHostPanel(info, selected, onClose, enabled, onItemClick, onLongClick, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoHostsPanelLambda(info, selected, onClose, enabled, onItemClick, onLongClick, changed, changedMore, 0));
        }
    }
}
