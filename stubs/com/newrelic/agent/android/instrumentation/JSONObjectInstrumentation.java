// Stands in for New Relic's Android agent (not served): the app calls it in place of JSONObject.toString(),
// and it hands straight on.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
