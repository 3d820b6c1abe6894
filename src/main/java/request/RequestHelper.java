package request;

import http.HttpRequest;
import java.util.Map;
import org.json.JSONObject;

/** Builds the JSON request bodies that the use cases send. */
public final class RequestHelper {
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
}
