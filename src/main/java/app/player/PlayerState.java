package app.player;

/**
 * The editor player's state as its callback reports it (EditorViewModel starts from IDLE; the trimmer switches
 * on PAUSED; the editor's restore seeks at once when FINISHED or IDLE). Written from its callers, with the constants
 * they name.
 */
public enum PlayerState {
    IDLE,
    PAUSED,
    FINISHED,
}
