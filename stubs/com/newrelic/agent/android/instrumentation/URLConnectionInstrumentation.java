package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

/** Stands in for New Relic's URLConnection wrapper (the agent is not served): answers the connection as it is. */
public final class URLConnectionInstrumentation {
    private URLConnectionInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
