package request;

import http.HttpRequest;
import java.util.Map;
import org.json.JSONObject;

/** Builds the JSON request bodies that the use cases send. */
public final class RequestHelper {
    /** The params as the JSON object that is sent (the form that the sign-in calls encrypt). */
    public JSONObject encodeParams(Map<?, ?> params) {
        return toJsonObject(params);
    }

    public static JSONObject toJsonObject(Map<?, ?> params) {
        return new JSONObject(params);
    }

    public static HttpRequest toRequestBody(String json) {
        return new HttpRequest(json);
    }

    public static HttpRequest createBody(String json) {
        return toRequestBody(json);
    }

    public HttpRequest createRequestBody(String json) {
        return toRequestBody(json);
    }

    public static HttpRequest createEmpty(String json) {
        return toRequestBody(json);
    }

    public static HttpRequest createRequest(String json) {
        return toRequestBody(json);
    }

    /** The params as a JSON object (the form that UserNameCheckRepository encrypts). */
    public JSONObject toJson(Map<?, ?> params) {
        return toJsonObject(params);
    }
}
