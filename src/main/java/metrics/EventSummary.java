package metrics;

import java.util.Map;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 9): the dropped events by source. */
public final class EventSummary {
    public static final int ID = 0;
    public final Map bySource;

    public EventSummary(Map bySource) {
        this.bySource = bySource;
    }
}
