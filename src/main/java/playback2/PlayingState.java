/*
 * Singleton effect for a playing player; equality is by type alone, matched by a constant
 * hashCode, and toString returns Playing.
 */
package playback2;

/**
 * The player is playing.
 */
public final class PlayingState extends BaseEffect {
    public static final PlayingState INSTANCE = new PlayingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1371171156;
    }

    @Override
    public final String toString() {
        return "Playing";
    }
}
