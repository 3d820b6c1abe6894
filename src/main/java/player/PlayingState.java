/*
 * Marks the state PlayerListener stores when media3 reports STATE_READY, whether or not playback
 * is actually advancing.
 */
package player;

public final class PlayingState extends PlayerState {

    public static final PlayingState INSTANCE = new PlayingState();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingState)) {
            return false;
        }

        final PlayingState o = (PlayingState) obj;

        // With no fields, any two instances are equal, which matches the constant hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return (-1929407314);
    }

    @Override
    public final String toString() {
        return "Playing";
    }
}
