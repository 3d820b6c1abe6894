package app.effects7;

/**
 * The connection manager as the audio browser's view models take it (they cast it back to media.ConnectionManager);
 * NetworkStateProvider, the manager's own name for it, extends it. No member is called through it.
 */
public interface ConnectionProvider {
}
