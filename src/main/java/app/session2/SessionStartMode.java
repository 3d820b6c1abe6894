/*
 * Two start modes: beginning a new session or restoring an existing one.
 */
package app.session2;

public enum SessionStartMode {
    NEW_SESSION,
    RESTORED_SESSION
}
