// Stands in for New Relic's Android agent (not served): the interface its instrumentation puts on fragments.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
