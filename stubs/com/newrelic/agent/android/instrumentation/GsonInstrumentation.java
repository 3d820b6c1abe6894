// Stands in for New Relic's Android agent (not served): its Gson instrumentation hands straight on to Gson.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Records no trace, unlike New Relic's agent, which times each Gson call as a trace segment.
 */
public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    public static void toJson(Gson gson, Object src, java.lang.reflect.Type type, com.google.gson.stream.JsonWriter writer) {
        gson.toJson(src, type, writer);
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(Gson gson, String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(Gson gson, java.io.Reader json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
