/*
 * Collects an event name and a map of data values, then renders them as one JSON object through
 * the given Gson. toJson2 requires eventName to be set first and throws IllegalArgumentException
 * otherwise.
 */
package app.analytics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class AnalyticsEvent {

    public final Gson gson;
    /**
     * Insertion-ordered, so keys appear in the output in the order they were put.
     */
    public final LinkedHashMap data;
    public String eventName;

    public AnalyticsEvent(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.data = new LinkedHashMap<>();
    }

    public final String toJson2() {
        if (this.eventName == null) {
            throw new IllegalArgumentException("Event must be set".toString());
        }
        JsonObject root = new JsonObject();
        String eventName = this.eventName;
        JsonElement eventElement = JsonNull.INSTANCE;
        JsonElement eventValue = eventName == null ? eventElement : new JsonPrimitive(eventName);
        root.add("event", eventValue);
        LinkedHashMap data = this.data;
        Gson gson = this.gson;
        gson.getClass();
        JsonElement dataElement;
        if (data == null) {
            dataElement = JsonNull.INSTANCE;
        } else {
            Class dataClass = data.getClass();
            JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
            // The map is written into a JSON tree rather than a string so that it nests as an
            // object under data. For example, event "open" with data {count=2} gives
            // {"event":"open","data":{"count":2}}.
            GsonInstrumentation.toJson(gson, data, dataClass, jsonTreeWriter);
            dataElement = jsonTreeWriter.get();
        }
        // A null tree falls back to the JsonNull instance held in eventElement.
        root.add("data", dataElement != null ? dataElement : eventElement);
        String json = GsonInstrumentation.toJson(gson, root);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
