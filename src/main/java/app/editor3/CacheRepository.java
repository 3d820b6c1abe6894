package app.editor3;

import org.json.JSONArray;

import java.util.List;

/**
 * Named by SessionJsonSerializer (nowhere in the tree): its serializePixelateEditor writes the session file's "pixelateOnVideo" array, each effect
 * through Wd.b_2.X.
 */
public final class CacheRepository {
    private CacheRepository() {
    }

    public static JSONArray serializePixelateEditor(List<app.editor4.BlurEffectParams> list) {
        JSONArray array = new JSONArray();
        for (app.editor4.BlurEffectParams params : list) {
            array.put(Wd.b_2.X(params));
        }
        return array;
    }
}
