// Stands in for New Relic's agent (not served): OkHttp3Instrumentation.build and newCall hand straight on to the builder and the client.
package com.newrelic.agent.android.instrumentation.okhttp3;

import di.F_2;
import di.G_2;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static okhttp3.Request build(okhttp3.Request.Builder builder) {
        return builder.build();
    }

    /** The same, for the builder under the first commit's shortened name (di.F_2). */
    public static G_2 build(F_2 builder) {
        return builder.build();
    }

    /** The client's call for the request, as the agent's newCall hands it on. */
    public static okhttp3.Call newCall(okhttp3.OkHttpClient client, okhttp3.Request request) {
        return client.newCall(request);
    }
}
