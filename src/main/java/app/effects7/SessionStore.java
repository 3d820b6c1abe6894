package app.effects7;

/**
 * The storage of one draft's session as the draft manager hands it out; its callers cast it to the
 * editor's session storage to reach its folders.
 */
public interface SessionStore {
}
