package app.session;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository.saveSession, which reads the session file
 * through its provider.
 */
public final class SessionSerializer {
    public final LastSessionProvider lastSessionProvider;

    public SessionSerializer(LastSessionProvider lastSessionProvider) {
        this.lastSessionProvider = lastSessionProvider;
    }
}
