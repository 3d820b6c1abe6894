/*
 * Analytics event whose format name is its source and whose JSON data holds the effect name and
 * the screen.
 */
package app.analytics.external;

import app.util2.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import eg.c_2;

public final class ExternalEvent extends CommonUtils {
    public final String effectName;
    public final String screen;
    public final String source;

    public ExternalEvent(String source, String effectName, String screen) {
        super();
        // source and screen are stored as given, and only effectName goes through c_2.E.
        c_2.E(effectName, "effectName");
        this.effectName = effectName;
        this.screen = screen;
        this.source = source;
    }

    @Override // app.util2.CommonUtils
    public final String getFormatName() {
        return this.source;
    }

    @Override // app.util2.CommonUtils
    public final JSONObject toJson() throws JSONException {
        JSONObject eventJson = new JSONObject();
        eventJson.put("name", this.effectName);
        // JSONObject.put with a null value removes the key, so a null screen leaves the data
        // holding only name.
        eventJson.put("screen", this.screen);
        return eventJson;
    }
}
