package app.auth;

/**
 * Minimal form of the first commit's SessionManager (the full file, whose collaborators are not in the build yet,
 * is in pending/): the type that AppComponent's graph hands out under key 14.
 */
public class SessionManager {
}
