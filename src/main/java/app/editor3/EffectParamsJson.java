package app.editor3;

import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The values that every object effect (text, sticker, blur) keeps in the session file, shared by the per-kind
 * converters that the effects writers and SessionJsonSerializer call (d_2.x, c_2.D, Wd.b_2.X); the kinds' own
 * keys are put on top with put.
 */
public final class EffectParamsJson {
    private EffectParamsJson() {
    }

    public static JSONObject objectEffect(ParcelUuid uuid, ObjectEffectCoordinatesParams coordinates, long startOnTimelineMs, long effectDurationMs, int timelineIndex, long creationTimestampMs) {
        JSONObject item = new JSONObject();
        put(item, "uuid", uuid.toString());
        put(item, "coordinates", ObjectEffectCoordinatesJson.toJson(coordinates));
        put(item, "startOnTimelineMs", startOnTimelineMs);
        put(item, "effectDurationMs", effectDurationMs);
        put(item, "timelineIndex", timelineIndex);
        put(item, "creationTimestampMs", creationTimestampMs);
        return item;
    }

    /** A null value leaves the key out, as JSONObject.put does. */
    public static void put(JSONObject item, String key, Object value) {
        try {
            item.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
