/*
 * Singleton effect for finished playback. equals depends only on the type, so INSTANCE and any
 * other PlaybackEndedState compare equal and hash to the same constant.
 */
package playback2;

/**
 * The player has finished playing.
 */
public final class PlaybackEndedState extends BaseEffect {
    public static final PlaybackEndedState INSTANCE = new PlaybackEndedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackEndedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 714870109;
    }

    @Override
    public final String toString() {
        return "PlaybackEnded";
    }
}
