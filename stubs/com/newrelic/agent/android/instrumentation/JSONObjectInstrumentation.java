// Stand-in for New Relic's Android agent (JSONObjectInstrumentation), which the app calls in place of
// JSONObject.toString(); the agent is not part of the project. It returns the plain JSON text.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }
}
