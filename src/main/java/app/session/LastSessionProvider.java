package app.session;

/**
 * Nowhere in the first commit; written from its callers (SessionRepository, SessionSerializer): what hands out the
 * camera's last session, read as a LastSessionStore.
 */
public interface LastSessionProvider {
}
