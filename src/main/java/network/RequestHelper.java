package network;

import java.util.Map;

import org.json.JSONObject;

import di.I_2;

/** Builds the JSON request bodies that the use cases send. */
public final class RequestHelper {
    public static JSONObject toJsonObject(Map<?, ?> params) {
        return new JSONObject(params);
    }

    public static I_2 toRequestBody(String json) {
        return new I_2(json);
    }
}
