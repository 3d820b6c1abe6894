/*
 * The three connection states, in a fixed order that sets their ordinals.
 */
package app.effects7;

public enum ConnectionState {
    UNDEFINED,
    CONNECTED,
    DISCONNECTED
}
