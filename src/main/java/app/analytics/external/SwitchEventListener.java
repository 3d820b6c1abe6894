package app.analytics.external;

import eg.c_2;

// Kind 0 drops the event; any other kind forwards it to every registered reporter
public final class SwitchEventListener implements EventListener {
    public final int kind;

    public SwitchEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(AnalyticsEvent event) {
        switch (kind) {
            // Kind 0 still rejects a null event before dropping it.
            case 0 -> c_2.E(event, "event");
            default -> {
                c_2.E(event, "event");
                // Reporters run in list order on the caller's thread. An exception from one skips
                // the rest.
                for (EventListener reporter : ReporterRegistry.INSTANCE.getReporters()) {
                    reporter.onEvent(event);
                }
            }
        }
    }
}
