package app.player;

/**
 * The editor player's state as its callback reports it (EditorViewModel starts from IDLE; the trimmer switches
 * on PAUSED). Written from its callers, with the constants they name.
 */
public enum PlayerState {
    IDLE,
    PAUSED,
}
