/*
 * Rebuilds a list from JSON text with Gson, using a TypeToken so the element type survives
 * erasure.
 */
package app.video.data;

import checks.NullChecks;

import com.google.gson.Gson;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonListParser {
    // Turns the stored JSON text back into the list of media URLs.
    public static List parse(String json) {
        NullChecks.checkParameter(json, "json");
        // A raw List class would lose the element type; the TypeToken subclass carries the full
        // generic type for Gson.
        TypeToken typeReference = new MediaUrlListType();
        Gson gson = new Gson();
        Object result = GsonInstrumentation.fromJson(gson, json, typeReference.getType());
        NullChecks.checkValue(result, "fromJson(...)");
        return (List) result;
    }
}
