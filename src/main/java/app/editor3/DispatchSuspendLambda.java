package app.editor3;

import org.json.JSONArray;

import java.util.List;

/**
 * Named by SessionJsonSerializer (nowhere in the tree): its serializeGif writes the session file's "gifOnVideo" array, each effect
 * through com.bumptech.glide.c_2.D.
 */
public final class DispatchSuspendLambda {
    private DispatchSuspendLambda() {
    }

    public static JSONArray serializeGif(List<app.editor4.StickerEffectParams> list) {
        JSONArray array = new JSONArray();
        for (app.editor4.StickerEffectParams params : list) {
            array.put(com.bumptech.glide.c_2.D(params));
        }
        return array;
    }
}
