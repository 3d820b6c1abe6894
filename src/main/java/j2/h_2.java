package j2;

/**
 * media3's BasePlayer under R8's name, as the media3-ui copies (ClickListener kinds 0 and 2) ask it: c is
 * isCommandAvailable.
 */
public interface h_2 extends d0_2 {
    default boolean c(int command) {
        return isCommandAvailable(command);
    }
}
