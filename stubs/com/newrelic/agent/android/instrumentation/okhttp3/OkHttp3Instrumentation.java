// Stands in for New Relic's Android agent (not served): its OkHttp 3 instrumentation hands straight on to OkHttp.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
