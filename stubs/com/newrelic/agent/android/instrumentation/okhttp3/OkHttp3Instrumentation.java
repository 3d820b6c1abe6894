// Stands in for New Relic's agent (not served): OkHttp3Instrumentation.build hands straight on to the builder.
package com.newrelic.agent.android.instrumentation.okhttp3;

import di.F_2;
import di.G_2;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static G_2 build(F_2 builder) {
        return builder.build();
    }
}
