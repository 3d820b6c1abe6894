/*
 * Converts ObjectEffectCoordinatesParams to and from a flat JSON object with the keys x, y, width,
 * height, scale and rotation; toJson reads the six getters and fromJson reads the same keys back.
 */
package app.editor3;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;

public final class ObjectEffectCoordinatesJson {
    public static final JSONObject toJson(ObjectEffectCoordinatesParams objectEffectCoordinatesParams) {
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair("x", objectEffectCoordinatesParams.getX());
        pairArr[1] = new Pair("y", objectEffectCoordinatesParams.getY());
        pairArr[2] = new Pair("width", objectEffectCoordinatesParams.getWidth());
        pairArr[3] = new Pair("height", objectEffectCoordinatesParams.getHeight());
        pairArr[4] = new Pair("scale", objectEffectCoordinatesParams.getScale());
        Float rotation = objectEffectCoordinatesParams.getRotation();
        pairArr[5] = new Pair("rotation", rotation);
        Map map = kotlin.collections.MapsKt.mapOf(pairArr);
        return new JSONObject(map);
    }

    public static final ObjectEffectCoordinatesParams fromJson(JSONObject jSONObject) throws JSONException {
        // getDouble throws JSONException when a key is missing or cannot be read as a number, and
        // each double is narrowed to float, so 0.1 comes back as 0.1f.
        return new ObjectEffectCoordinatesParams((float) jSONObject.getDouble("x"), (float) jSONObject.getDouble("y"), (float) jSONObject.getDouble("width"), (float) jSONObject.getDouble("height"), (float) jSONObject.getDouble("scale"), (float) jSONObject.getDouble("rotation"));
    }
}
