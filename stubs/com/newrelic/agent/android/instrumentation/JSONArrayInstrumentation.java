// Stands in for New Relic's Android agent (not served): the app calls it in place of JSONArray.toString(),
// and it hands straight on.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() {
    }

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
