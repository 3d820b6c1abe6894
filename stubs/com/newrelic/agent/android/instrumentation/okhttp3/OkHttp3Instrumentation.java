// Stands in for New Relic's agent (not served): OkHttp3Instrumentation.build hands straight on to the builder.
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
}
