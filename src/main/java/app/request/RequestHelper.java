package app.request;

import java.util.Map;

import org.json.JSONObject;

/** Turns a call's parameters into the JSON object that is sent. */
public final class RequestHelper {
    public JSONObject encodeParams(Map<?, ?> params) {
        return toJsonObject(params);
    }

    public static JSONObject toJsonObject(Map<?, ?> params) {
        return new JSONObject(params);
    }
}
