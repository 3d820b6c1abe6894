// Stands in for New Relic's Android agent (not served): tracing calls record nothing here.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;

public final class TraceMachine {
    private TraceMachine() {
    }

    public static void startTracing(String name) {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
    }

    public static void exitMethod() {
    }
}
