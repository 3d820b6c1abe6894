// Stands in for New Relic's Android agent (not served): its application-state monitor, told when an
// instrumented activity starts or stops; it counts the started activities to know whether the app is in front.
package com.newrelic.agent.android.background;

public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int started;

    private ApplicationStateMonitor() {
    }

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        started++;
    }

    public synchronized void activityStopped() {
        if (started > 0) started--;
    }

    public synchronized boolean isForegrounded() {
        return started > 0;
    }
}
