// Stands in for New Relic's Android agent (not served): a method trace handed to TraceFieldInterface.
package com.newrelic.agent.android.tracing;

public class Trace {
}
