package app.album;

/**
 * The camera's session store of the SDK's graph (nowhere in the tree): SessionLauncher holds it as its
 * cameraSessionHelper and the launch casts it to SessionRepository to reach the stack of saved clips.
 */
public interface SessionStore {
}
