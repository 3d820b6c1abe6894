/*
 * Wraps one JSONObject in a final field and adds no other behaviour.
 */
package app.ffmpeg;

import org.json.JSONObject;

public final class JsonStatistics {
    public final JSONObject json;

    public JsonStatistics(JSONObject json) {
        this.json = json;
    }
}
