package app.editor3;

import org.json.JSONArray;

import java.util.List;

/**
 * Named by SessionJsonSerializer (nowhere in the tree): its serializeWallpaperEditorEffect writes the session file's "timedEffectsOnVideo" array, each effect
 * through com.google.android.gms.internal.play_billing.K_2.u.
 */
public final class NavHost {
    private NavHost() {
    }

    public static JSONArray serializeWallpaperEditorEffect(List<com.fenriro.sdk.veui.domain.SerializableTimedEffectParams> list) {
        JSONArray array = new JSONArray();
        for (com.fenriro.sdk.veui.domain.SerializableTimedEffectParams params : list) {
            array.put(com.google.android.gms.internal.play_billing.K_2.u(params));
        }
        return array;
    }
}
