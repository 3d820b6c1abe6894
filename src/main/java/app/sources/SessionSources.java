package app.sources;

import java.util.List;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository: a saved session's sources and transitions.
 */
public final class SessionSources {
    public final List sources;
    public final List transitions;

    public SessionSources(List sources, List transitions) {
        this.sources = sources;
        this.transitions = transitions;
    }
}
