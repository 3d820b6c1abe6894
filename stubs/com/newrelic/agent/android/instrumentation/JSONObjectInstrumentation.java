// Stands in for New Relic's Android agent (not served): its JSONObject instrumentation hands straight on.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
