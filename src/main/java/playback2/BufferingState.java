/*
 * Singleton effect for a buffering player; equals accepts any BufferingState, and hashCode returns
 * one constant so equal instances agree, as the equals contract requires.
 */
package playback2;

/**
 * The player is buffering.
 */
public final class BufferingState extends BaseEffect {
    public static final BufferingState INSTANCE = new BufferingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1505510752;
    }

    @Override
    public final String toString() {
        return "Buffering";
    }
}
